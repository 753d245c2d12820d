/*
 * Sends a wrap-up close request through BankWrapupCloseModel and forwards the reply to the view.
 * requestWrapupClose stores the task id, may show the loader, and calls requestClose with this
 * presenter as listener. The model answers through onBankWrapupCloseResponse or
 * onBankWrapupCloseError. Both gate hideLoading on pending tasks for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BankWrapupCloseModel;

import app.view.callbacks.BankWrapupCloseCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankWrapupClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankWrapupClose;

@InjectViewState
public class BankWrapupClosePresenter extends BasePresenter<BankWrapupCloseCallback> implements BankWrapupCloseModel.BankWrapupCloseListener {

    /**
     * Set by requestWrapupClose. A later request replaces it before older replies are handled.
     */
    public Integer taskId;

    public void requestWrapupClose(int taskId, RequestBankWrapupClose requestBankWrapupClose) {
        BankWrapupCloseModel model = new BankWrapupCloseModel(this);
        this.taskId = taskId;
        // Calls showLoading only when no task with this id is pending, and before the model is
        // asked.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.requestClose(taskId, false, null, requestBankWrapupClose);
    }

    @Override
    public void onBankWrapupCloseError(String reason, ErrorObj errorCause) {
        // The error is always forwarded. The loader is hidden only when nothing is pending for
        // taskId.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBankWrapupCloseFailed(reason, errorCause);
    }

    @Override
    public void onBankWrapupCloseResponse(Response<ResponseBankWrapupClose> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response is reported as a null body, as is a failed Retrofit reply whose body()
        // is null.
        if (response != null)
            getViewState().onBankWrapupClosed(response.body());
        else
            getViewState().onBankWrapupClosed(null);
    }
}
