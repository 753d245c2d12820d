/*
 * Cancels a KYC application by sending a RequestKycApplicationCancel through
 * KycApplicationCancelModel.sendRequest and reporting the reply to KycApplicationCancelView. The
 * model reports to the ResultListener held in the callback field, which toggles the loader around
 * the request id stored by run.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycApplicationCancelModel;

import app.view.callbacks.KycApplicationCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationCancel;

@InjectViewState
public class KycApplicationCancelPresenter extends BasePresenter<KycApplicationCancelView> {

    public Integer requestId;

    /**
     * Both methods hide the loader only when BaseModel has no pending task for requestId. They
     * then call the view: onSuccess with the body or null, and onFailure with the message and
     * ErrorObj as received.
     */
    public final KycApplicationCancelModel.ResultListener callback = new KycApplicationCancelModel.ResultListener() {
        @Override
        public void onFailure(String errorMsg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycApplicationCancelFailed(errorMsg,errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseKycApplicationCancel> result) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (result != null) {
                getViewState().onKycApplicationCancelReceived(result.body());
            } else {
                getViewState().onKycApplicationCancelReceived(null);
            }
        }
    };

    public void run(int requestId, RequestKycApplicationCancel _requestKycApplicationCancel) {
        KycApplicationCancelModel model = new KycApplicationCancelModel(callback);
        this.requestId = requestId;
        // The check runs before sendRequest is called, so it only sees tasks started by earlier
        // calls; if one is pending for this id, the loader is left as it is.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.sendRequest(requestId, false, null, _requestKycApplicationCancel);
    }
}
