/*
 * Submits the documents step of a pending credit task and passes the result to the view.
 * requestMoveNext stores the task id, may show loading, and calls
 * submitPendingCreditDocumentsMoveNext on a new PendingCreditDocumentsMoveNextModel bound to this
 * listener. The model replies through onPendingCreditDocumentsMoveNextFailed or
 * onPendingCreditDocumentsMoveNextReceived. Both use taskId to decide whether to hide loading,
 * then forward the error or the response body to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditDocumentsMoveNextModel;

import app.view.callbacks.PendingCreditDocumentsMoveNextView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditDocumentsMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditDocumentsMoveNext;

@InjectViewState
public class PendingCreditDocumentsMoveNextPresenter extends BasePresenter<PendingCreditDocumentsMoveNextView> implements PendingCreditDocumentsMoveNextModel.PendingCreditDocumentsMoveNextListener {

    /**
     * Holds the id of the latest requestMoveNext, which both callbacks read. A new request
     * replaces it.
     */
    public Integer taskId;

    @Override
    public void onPendingCreditDocumentsMoveNextFailed(String errorMessage, ErrorObj error) {
        // Loading is hidden only if BaseModel.existPendingTasks is false for taskId. This matches
        // the test that decided whether to show it.
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onPendingCreditDocumentsMoveNextFailed(errorMessage,error);

    }

    /**
     * Example: requestMoveNext(21, req) sets taskId to 21, shows loading if existPendingTasks(21)
     * is false, and submits with (21, false, null, req).
     */
    public void requestMoveNext(int pendingCreditApplicationTasksID, RequestPendingCreditDocumentsMoveNext model) {
        PendingCreditDocumentsMoveNextModel pendingCreditDocumentsMoveNext = new PendingCreditDocumentsMoveNextModel(this);
        taskId = pendingCreditApplicationTasksID;
        if(!BaseModel.existPendingTasks(pendingCreditApplicationTasksID))
            getViewState().showLoading();
        pendingCreditDocumentsMoveNext.submitPendingCreditDocumentsMoveNext(pendingCreditApplicationTasksID, false, null, model);
    }

    @Override
    public void onPendingCreditDocumentsMoveNextReceived(Response<ResponsePendingCreditDocumentsMoveNext> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response and a null body() from a non-2xx Retrofit reply both reach the view as
        // null.
        if (response != null) {
            getViewState().onPendingCreditDocumentsMoveNextReceived(response.body());
        } else {
            getViewState().onPendingCreditDocumentsMoveNextReceived(null);
        }
    }
}
