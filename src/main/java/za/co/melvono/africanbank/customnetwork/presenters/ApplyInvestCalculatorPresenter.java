/*
 * Sends an investment calculation request through ApplyInvestCalculatorModel and reports the reply
 * to the view. requestInvestCalculation stores the task id, may show the loader, and calls the
 * model's request with this presenter as listener. The model answers through
 * onApplyInvestCalculatorResponse or onApplyInvestCalculatorError. Each may hide the loader before
 * passing on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import models.ApplyInvestCalculatorModel;

import app.view.callbacks.ApplyInvestCalculatorView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;

@InjectViewState
public class ApplyInvestCalculatorPresenter extends BasePresenter<ApplyInvestCalculatorView> implements ApplyInvestCalculatorModel.ApplyInvestCalculatorListener {

    /**
     * This is the latest request's id, read by both callbacks. A newer request overwrites it
     * before older replies arrive.
     */
    public Integer taskId;

    public void requestInvestCalculation(int taskId, RequestApplyInvestCalculator requestApplyInvestCalculator) {
        ApplyInvestCalculatorModel applyInvestCalculatorModel = new ApplyInvestCalculatorModel(this);
        this.taskId = taskId;
        // The loader is shown before the model is asked, so the hideLoading in either callback
        // follows it. This is skipped while a task with this id is already pending.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        applyInvestCalculatorModel.request(taskId, false, null, requestApplyInvestCalculator);
    }

    @Override
    public void onApplyInvestCalculatorResponse(Response<ResponseApplyInvestCalculator> response) {
        // The loader is hidden only once no task with the stored id is pending. With task 5 still
        // listed, a reply for 5 leaves it showing.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onApplyInvestCalculatorReceived(response.body());
        else
            getViewState().onApplyInvestCalculatorReceived(null);
    }

    @Override
    public void onApplyInvestCalculatorError(String reason, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // Errors reach the view through the generic showError, not through a method named for this
        // request.
        getViewState().showError(reason, errorCause);
    }
}
