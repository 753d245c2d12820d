/*
 * Fetches the lotto pick methods and passes the outcome to the view. loadPickMethod stores the
 * request id and may show a loading indicator. It then hands the request to a new
 * LottoGetPickMethodModel, with this presenter as its callback. The model later answers through
 * onLottoGetPickMethodLoaded or onLottoGetPickMethodFailed. Each of these hides the indicator only
 * when BaseModel.existPendingTasks reports nothing for the stored id, so an indicator that is
 * still needed stays on screen.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LottoGetPickMethodModel;

import app.view.callbacks.LottoPickMethodView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoGetPickMethod;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoGetPickMethod;

@InjectViewState
public class LottoGetPickMethodPresenter extends BasePresenter<LottoPickMethodView> implements LottoGetPickMethodModel.LottoGetPickMethodCallback {

    /**
     * Shared by the load call and both callbacks. Each loadPickMethod call overwrites it, so a
     * callback from an earlier request is checked against the latest id.
     */
    public Integer requestId;

    @Override
    public void onLottoGetPickMethodFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The error reaches the view whether or not the indicator was hidden just above.
        getViewState().showError45(message, errorObj);
    }

    public void loadPickMethod(int requestId, RequestLottoGetPickMethod requestLottoGetPickMethod) {
        LottoGetPickMethodModel lottoGetPickMethodModel = new LottoGetPickMethodModel( this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        lottoGetPickMethodModel.fetchLottoGetPickMethod(requestId, false, null,requestLottoGetPickMethod);
    }

    @Override
    public void onLottoGetPickMethodLoaded(Response<ResponseLottoGetPickMethod> responseLottoGetPickMethod) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // Retrofit's body() is null for a non-successful response. So the view can get null from
        // both branches and must handle it.
        if (responseLottoGetPickMethod != null) {
            getViewState().showLottoPickMethod(responseLottoGetPickMethod.body());
        } else {
            getViewState().showLottoPickMethod(null);
        }
    }
}
