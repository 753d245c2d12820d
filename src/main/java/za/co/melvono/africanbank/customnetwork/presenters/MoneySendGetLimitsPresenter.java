/*
 * Loads money-send limits for a Moxy view. loadLimits creates a MoneySendGetLimitsModel with this
 * presenter as listener, stores the request id and requests the limits. It shows loading only when
 * BaseModel.existPendingTasks is false for that id. The two listener methods hide loading under
 * the same check and pass either the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.MoneySendGetLimitsModel;

import app.view.callbacks.MoneySendGetLimitsView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMoneySendGetLimits;

@InjectViewState
public class MoneySendGetLimitsPresenter extends BasePresenter<MoneySendGetLimitsView> implements MoneySendGetLimitsModel.MoneySendGetLimitsListener {

    public Integer requestId;

    public MoneySendGetLimitsPresenter() {
    }

    @Override
    public void onMoneySendGetLimitsReceived(Response<ResponseMoneySendGetLimits> response) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onMoneySendGetLimitsLoaded(response.body());
        } else {
            // A null response goes to the error callback, with a null message and a null ErrorObj.
            getViewState().onMoneySendGetLimitsError(null, null);
        }
    }

    @Override
    public void onMoneySendGetLimitsFailed(String message, ErrorObj errorObj) {

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onMoneySendGetLimitsError(message, errorObj);
    }

    public void loadLimits(int requestId) {
        MoneySendGetLimitsModel model = new MoneySendGetLimitsModel(this);
        // Stored before the request, so the listener methods check the pending tasks of this id.
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        model.requestMoneySendGetLimits(requestId, false, null);
    }
}
