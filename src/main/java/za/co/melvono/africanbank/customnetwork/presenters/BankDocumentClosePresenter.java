/*
 * Sends a document-close request through BankDocumentCloseModel and passes the reply to the view.
 * requestDocumentClose stores the task id, may show the loader, and fetches with this presenter as
 * listener. onSuccess and onFailure then may hide the loader and deliver the body or the error.
 * taskId is the one field the request and the callbacks share.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BankDocumentCloseModel;

import app.view.callbacks.BankDocumentCloseView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBankDocumentClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankDocumentClose;

@InjectViewState
public class BankDocumentClosePresenter extends BasePresenter<BankDocumentCloseView> implements BankDocumentCloseModel.BankDocumentCloseListener {

    /**
     * Overwritten by each request, so a reply to an earlier id checks pending tasks for the newest
     * one.
     */
    public Integer taskId;

    public void requestDocumentClose(int taskId, RequestBankDocumentClose request) {
        BankDocumentCloseModel model = new BankDocumentCloseModel(this);
        this.taskId = taskId;
        // showLoading is skipped when BaseModel already lists a task with this id.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetch(taskId, false, null, request);
    }

    @Override
    public void onFailure(String reason, ErrorObj errorCause) {
        // The loader is hidden only if no task with the stored id is pending, and the error is
        // passed on either way.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onBankDocumentCloseFailed(reason, errorCause);
    }

    @Override
    public void onSuccess(Response<ResponseBankDocumentClose> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response becomes a null body for the view. Retrofit's body() is null on an error
        // reply too.
        if (response != null)
            getViewState().onBankDocumentCloseReceived(response.body());
        else
            getViewState().onBankDocumentCloseReceived(null);
    }
}
