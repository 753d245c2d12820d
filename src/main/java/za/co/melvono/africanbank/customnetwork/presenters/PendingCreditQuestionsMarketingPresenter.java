/*
 * Fetches marketing questions for a pending credit and hands them to the bound view. Unlike the
 * request-based presenters, submitQuestionsMarketing takes only a task id and passes no request
 * object to the model's fetch. The model reports back through this presenter's success and failure
 * callbacks. These hide loading when BaseModel.existPendingTasks is false for the stored taskId,
 * then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditQuestionsModel;

import app.view.callbacks.PendingCreditQuestionsMarketingView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditQuestionsMarketing;

@InjectViewState
public class PendingCreditQuestionsMarketingPresenter extends BasePresenter<PendingCreditQuestionsMarketingView> implements PendingCreditQuestionsModel.PendingCreditQuestionsCallback {

    /**
     * Shared by the submit method and both callbacks, and replaced on each submit.
     */
    public Integer taskId;

    public void submitQuestionsMarketing(int taskId) {
        PendingCreditQuestionsModel model = new PendingCreditQuestionsModel(this);
        // Set before the fetch so that the callbacks test the same id.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        model.fetch(taskId, false, null);
    }

    @Override
    public void onPendingCreditQuestionsSuccess(Response<ResponsePendingCreditQuestionsMarketing> response) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A missing Response is delivered as null, so the view receives exactly one call either
        // way.
        if (response != null) {
            getViewState().onPendingCreditQuestionsMarketing(response.body());
        } else {
            getViewState().onPendingCreditQuestionsMarketing(null);
        }
    }

    @Override
    public void onPendingCreditQuestionsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Failures go to the view's generic onFailure, not to a questions-specific method.
        getViewState().onFailure(errorMessage, error);
    }
}
