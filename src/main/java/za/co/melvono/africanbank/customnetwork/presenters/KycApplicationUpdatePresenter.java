/*
 * Updates a KYC application by passing a RequestKycApplicationUpdate to
 * KycApplicationUpdateModel.requestKycApplicationUpdate and reporting the reply to
 * KycApplicationUpdateView. run stores the id, shows the loader unless a task for it is already
 * pending, then starts the request with the callback field as listener. The listener's methods
 * carry Failed and Received names, while the view receives a successful result through
 * onKycApplicationUpdate.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycApplicationUpdateModel;

import app.view.callbacks.KycApplicationUpdateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;

@InjectViewState
public class KycApplicationUpdatePresenter extends BasePresenter<KycApplicationUpdateView> {
    /**
     * Overwritten on every run; the listener reads it when the model calls back, so it reflects
     * the latest run.
     */
    public Integer requestId;

    public final KycApplicationUpdateModel.KycApplicationUpdateListener callback =
            new KycApplicationUpdateModel.KycApplicationUpdateListener() {
                @Override
                public void onKycApplicationUpdateFailed(String errorMsg, ErrorObj errorObj) {
                    if (!BaseModel.existPendingTasks(requestId)) {
                        getViewState().hideLoading();
                    }
                    getViewState().onKycApplicationUpdateFailed(errorMsg,errorObj);
                }

                @Override
                public void onKycApplicationUpdateReceived(Response<ResponseKycApplicationUpdate> result) {

                    if (!BaseModel.existPendingTasks(requestId)) {
                        getViewState().hideLoading();
                    }
                    // Both a null Response and, under Retrofit, an unsuccessful HTTP response with
                    // no body reach the view as null.
                    if (result != null) {
                        getViewState().onKycApplicationUpdate(result.body());
                    } else {
                        getViewState().onKycApplicationUpdate(null);
                    }
                }
            };

    public void run(int requestId, RequestKycApplicationUpdate requestKycApplicationUpdate) {
        KycApplicationUpdateModel model = new KycApplicationUpdateModel(callback);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.requestKycApplicationUpdate(requestId, false, null, requestKycApplicationUpdate);
    }
}
