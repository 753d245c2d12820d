/*
 * Fetches funeral-insurance payment details for one task and hands the result to the view. The
 * presenter does not implement the listener itself; it keeps an anonymous
 * FuneralInsurancePaymentModel.Listener in a field. requestPaymentDetails sets the task id, shows
 * loading unless BaseModel has pending tasks for it, and gives a new model that same listener. The
 * listener's methods read the presenter's pendingTaskId, hide loading once that id has no pending
 * tasks, and forward the body, null, or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsurancePaymentModel;

import app.view.callbacks.FuneralInsuranceSavePaymentDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSavePaymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSavePaymentDetails;

@InjectViewState
public class FuneralInsuranceGetSavePaymentDetailsPresenter extends BasePresenter<FuneralInsuranceSavePaymentDetailsView> {
    public Integer pendingTaskId;

    /**
     * Built once per presenter instance and shared by every model created in
     * requestPaymentDetails, so all of them report into the same view state.
     */
    public FuneralInsurancePaymentModel.Listener callback = new FuneralInsurancePaymentModel.Listener() {
        @Override
        public void onPaymentDetailsLoaded(Response<ResponseFuneralInsuranceGetSavePaymentDetails> response) {
            if (!BaseModel.existPendingTasks(pendingTaskId)) {
                getViewState().hideLoading();
            }
            if(response != null) {
                getViewState().onFuneralInsuranceSavePaymentDetailsReceived(response.body());
            }else {
                getViewState().onFuneralInsuranceSavePaymentDetailsReceived(null);
            }
        }

        @Override
        public void onPaymentDetailsFailed(String errorMessage, ErrorObj errorObj) {
            if(!BaseModel.existPendingTasks(pendingTaskId)){
                getViewState().hideLoading();
            }
            getViewState().showError19(errorMessage,errorObj);
        }
    };

    public void requestPaymentDetails(int taskId, RequestFuneralInsuranceGetSavePaymentDetails request){

        FuneralInsurancePaymentModel model = new FuneralInsurancePaymentModel(callback);

        this.pendingTaskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetchPaymentDetails(taskId, false, null, request);
    }
}
