/*
 * Saves foreigner information for KYC by handing a RequestKycForeignersInformationSave to
 * KycForeignersInformationSaveModel.load and forwarding the result to
 * KycForeignersInformationSaveView. run sets requestId, may show the loader, and starts the load
 * with the callback field as listener. The listener later hides the loader if no task for that id
 * is pending, then calls onKycForeignersInformationSave or onKycForeignersInformationSaveFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.KycForeignersInformationSaveModel;

import app.view.callbacks.KycForeignersInformationSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycForeignersInformationSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycForeignersInformationSave;

@InjectViewState
public class KycForeignersInformationSavePresenter extends BasePresenter<KycForeignersInformationSaveView> {
    public Integer requestId;

    /**
     * Created with the presenter and reused by every model it builds, so callbacks from any of
     * them use the current requestId.
     */
    public final KycForeignersInformationSaveModel.Listener callback = new KycForeignersInformationSaveModel.Listener() {
        @Override
        public void onFailure(String errorMsg, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            getViewState().onKycForeignersInformationSaveFailed(errorMsg, errorObj);
        }

        @Override
        public void onSuccess(Response<ResponseKycForeignersInformationSave> result) {
            if (!BaseModel.existPendingTasks(requestId)) {
                getViewState().hideLoading();
            }
            if (result != null) {
                getViewState().onKycForeignersInformationSave(result.body());
            } else {
                getViewState().onKycForeignersInformationSave(null);
            }
        }
    };

    public void run(int requestId, RequestKycForeignersInformationSave request) {
        KycForeignersInformationSaveModel model = new KycForeignersInformationSaveModel(callback);
        this.requestId = requestId;
        // This is tested before load is called; if a task for this id is already pending, the
        // loader is not shown again.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.load(requestId, false, null, request);
    }
}
