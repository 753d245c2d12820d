/*
 * Calls the new-income-source service through ApplyBankNewIncomeSourceTask and forwards the
 * outcome to ApplyBankNewIncomeSourceView. addIncomeSource saves the request id and shows loading
 * if BaseModel has no pending task for it. It then calls callService on a new task that has this
 * presenter as its listener. onSuccess and onFailure each hide loading only when nothing is
 * pending for the stored id. They then give the view the body, or the message and error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ApplyBankNewIncomeSourceTask;

import app.view.callbacks.ApplyBankNewIncomeSourceView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;

@InjectViewState
public class ApplyBankNewIncomeSourcePresenter extends BasePresenter<ApplyBankNewIncomeSourceView> implements ApplyBankNewIncomeSourceTask.ApplyBankNewIncomeSourceListener {

    /**
     * Assigned before callService so the callbacks check pending tasks against this request's id.
     */
    public Integer requestId;

    public void addIncomeSource(int requestId) {
        ApplyBankNewIncomeSourceTask applyBankNewIncomeSourceTask = new ApplyBankNewIncomeSourceTask(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // Only the id and two fixed arguments are passed; no request object is sent.
        applyBankNewIncomeSourceTask.callService(requestId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseApplyBankNewIncomeSource> responseApplyBankNewIncomeSourceResponse) {

        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (responseApplyBankNewIncomeSourceResponse != null) {
            getViewState().onApplyBankNewIncomeSourceLoaded(responseApplyBankNewIncomeSourceResponse.body());
        } else {
            getViewState().onApplyBankNewIncomeSourceLoaded(null);
        }
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onApplyBankNewIncomeSourceError(message, error);
    }
}
