/*
 * Cancels a pending credit application task and reports the outcome to the view. requestCancel
 * stores the task id, may show loading, and starts PendingCreditApplicationCancelModel with this
 * presenter as its callback. The model then calls either the failure method or the success method.
 * Both callbacks first use taskId to decide whether to hide loading, then pass the error or the
 * response body on, so taskId links each reply to its request.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditApplicationCancelModel;

import app.view.callbacks.PendingCreditApplicationCancelView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditApplicationCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditApplicationCancel;

@InjectViewState
public class PendingCreditApplicationCancelPresenter extends BasePresenter<PendingCreditApplicationCancelView> implements PendingCreditApplicationCancelModel.PendingCreditApplicationCancelCallback {

    /**
     * Set by requestCancel and read by both callbacks. It is null until the first request.
     */
    public Integer taskId;

    @Override
    public void onPendingCreditApplicationCancelFailure(String errorMessage, ErrorObj error) {
        // Hides loading only when BaseModel.existPendingTasks reports false for taskId. Otherwise
        // the indicator stays up for the work still pending.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onPendingCreditApplicationCancelFailure(errorMessage,error);
    }

    @Override
    public void onPendingCreditApplicationCancelSuccess(Response<ResponsePendingCreditApplicationCancel> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null) {
            // Retrofit's body() is null for a non-2xx response, so the view may get null from this
            // branch as well as from the else branch.
            getViewState().onPendingCreditApplicationCancelSuccess(response.body());
        } else {
            getViewState().onPendingCreditApplicationCancelSuccess(null);
        }
    }

    /**
     * Example: requestCancel(7, req) sets taskId to 7, shows loading when existPendingTasks(7) is
     * false, then calls fetchPendingCreditApplicationCancel(7, false, null, req).
     */
    public void requestCancel(int pendingCreditApplicationTasksID, RequestPendingCreditApplicationCancel model) {
        PendingCreditApplicationCancelModel cancel = new PendingCreditApplicationCancelModel(this);
        // Assigned before the network call so the callbacks compare against this id. A second call
        // replaces it.
        taskId = pendingCreditApplicationTasksID;
        if(!BaseModel.existPendingTasks(pendingCreditApplicationTasksID))
            getViewState().showLoading();
        cancel.fetchPendingCreditApplicationCancel(pendingCreditApplicationTasksID, false, null, model);
    }
}
