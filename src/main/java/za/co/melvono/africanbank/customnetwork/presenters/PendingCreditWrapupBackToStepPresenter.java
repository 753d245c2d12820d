/*
 * Sends a wrap-up back-to-step request for a pending credit task. sendWrapupBackToStep stores the
 * task id and shows loading unless a pending task with that id exists. It then submits through a
 * new PendingCreditWrapupBackToStepModel, with this presenter as listener. The model replies
 * through onPendingCreditWrapupBackToStepReceived or onPendingCreditWrapupBackToStepFailed. Each
 * repeats the id test before hiding loading, then calls showBackToStep or showError on the view
 * state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditWrapupBackToStepModel;

import app.view.callbacks.PendingCreditWrapupBackToStepView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupBackToStep;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupBackToStep;

@InjectViewState
public class PendingCreditWrapupBackToStepPresenter extends BasePresenter<PendingCreditWrapupBackToStepView> implements PendingCreditWrapupBackToStepModel.PendingCreditWrapupBackToStepListener {


    /**
     * Read by both callbacks to decide on hiding loading. It is null until the first send, and
     * each send replaces it.
     */
    public Integer pendingTaskId;

    public void sendWrapupBackToStep(int pendingTaskId, RequestPendingCreditWrapupBackToStep requestPendingCreditWrapupBackToStep) {
        PendingCreditWrapupBackToStepModel model = new PendingCreditWrapupBackToStepModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks returns false for this id.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.submitPendingCreditWrapupBackToStep(pendingTaskId, false, null, requestPendingCreditWrapupBackToStep);
    }

    @Override
    public void onPendingCreditWrapupBackToStepReceived(Response<ResponsePendingCreditWrapupBackToStep> responsePendingCreditWrapupBackToStep) {

        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // With a missing Response, showBackToStep receives null. Otherwise it receives the body,
        // which Retrofit sets to null for a non-success HTTP status, so the view must handle null
        // either way.
        if(responsePendingCreditWrapupBackToStep!=null) {
            getViewState().showBackToStep(responsePendingCreditWrapupBackToStep.body());
        }
        else{
            getViewState().showBackToStep(null);
        }
    }

    /**
     * The message and ErrorObj reach showError unchanged once the loading check has run.
     */
    @Override
    public void onPendingCreditWrapupBackToStepFailed(String message, ErrorObj error) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError(message, error);
    }
}
