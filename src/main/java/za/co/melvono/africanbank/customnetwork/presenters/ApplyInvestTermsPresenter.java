/*
 * Fetches investment terms through ApplyInvestTermsModel and forwards the result to the view.
 * requestInvestTerms records the task id, may show the loader, and calls sendRequest with this
 * presenter as listener. The reply comes back through onApplyInvestTermsResponse or
 * onApplyInvestTermsFailed. Both check pending tasks for the recorded id before hiding the loader.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyInvestTermsModel;

import app.view.callbacks.ApplyInvestTermsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestTerms;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestTerms;

@InjectViewState
public class ApplyInvestTermsPresenter extends BasePresenter<ApplyInvestTermsView> implements ApplyInvestTermsModel.ApplyInvestTermsListener {

    /**
     * Set by each requestInvestTerms call and read by the callbacks. Replies are matched against
     * the latest id, not their own.
     */
    public Integer taskId;

    public void requestInvestTerms(int taskId, RequestApplyInvestTerms requestApplyInvestTerms) {
        ApplyInvestTermsModel applyInvestTermsModel = new ApplyInvestTermsModel(this);
        this.taskId = taskId;
        // showLoading runs only if BaseModel lists no pending task for this id, which avoids
        // calling it again for a task already in flight.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        applyInvestTermsModel.sendRequest(taskId, false, null, requestApplyInvestTerms);
    }

    @Override
    public void onApplyInvestTermsResponse(Response<ResponseApplyInvestTerms> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A missing Response is passed on as a null body. A Retrofit error reply also yields a
        // null body().
        if (response != null)
            getViewState().onApplyInvestTermsReceived(response.body());
        else
            getViewState().onApplyInvestTermsReceived(null);
    }

    @Override
    public void onApplyInvestTermsFailed(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // Failures go to the shared showError method of the view, unlike the success path.
        getViewState().showError(reason, errorCause);
    }
}
