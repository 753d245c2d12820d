/*
 * Fetches lotto stakes information through a LottoStakesModel and passes the result to a
 * LottoStakesInformationView. loadStakesInformation sets the shared request id, may show the
 * loading indicator and starts the fetch with this presenter as listener. The model then calls
 * onLottoStakesLoaded or onLottoStakesFailed. Both hide the indicator only if BaseModel has no
 * pending tasks under that id, then hand the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.LottoStakesModel;

import app.view.callbacks.LottoStakesInformationView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestLottoStakesInformation;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseLottoStakesInformation;

@InjectViewState
public class LottoStakesInformationPresenter extends BasePresenter<LottoStakesInformationView> implements LottoStakesModel.Listener {

    /**
     * Holds the id of the latest loadStakesInformation call. Both callbacks read it when they run.
     */
    public Integer requestId;

    public void loadStakesInformation(int requestId, RequestLottoStakesInformation requestLottoStakesInformation) {
        LottoStakesModel lottoStakesModel = new LottoStakesModel( this);

        this.requestId = requestId;
        
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        lottoStakesModel.fetchLottoStakes(requestId, false, null, requestLottoStakesInformation);
    }

    @Override
    public void onLottoStakesFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // Failure uses the view's dedicated onLottoStakesInformationFailed method rather than a
        // generic error method.
        getViewState().onLottoStakesInformationFailed(message, errorObj);
    }

    @Override
    public void onLottoStakesLoaded(Response<ResponseLottoStakesInformation> responseLottoStakesInformation) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A null Response and a response with a null body both end up as null in
        // onLottoStakesInformationLoaded.
        if (responseLottoStakesInformation != null) {
            getViewState().onLottoStakesInformationLoaded(responseLottoStakesInformation.body());
        } else {
            getViewState().onLottoStakesInformationLoaded(null);
        }
    }
}
