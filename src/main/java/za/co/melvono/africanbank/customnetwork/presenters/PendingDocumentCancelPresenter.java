/*
 * Deletes a document on a pending task. sendDocumentCancel stores the task id, may show loading,
 * and passes a RequestPendingDocumentDelete to a new PendingDocumentDeleteRequest through request.
 * The request reports to onPendingDocumentDeleteResponse, which calls showDocumentDeleted, or
 * onPendingDocumentDeleteError, which calls showError8. Each first hides loading if no pending
 * task exists for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingDocumentDeleteRequest;

import app.view.callbacks.PendingDocumentDeleteView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;

@InjectViewState
public class PendingDocumentCancelPresenter  extends BasePresenter<PendingDocumentDeleteView>  implements PendingDocumentDeleteRequest.PendingDocumentDeleteListener{

    /**
     * Shared across sendDocumentCancel and both callbacks. It is null before the first send and
     * replaced on each send.
     */
    public Integer pendingTaskId;

    /**
     * After the id test, the message and ErrorObj go straight to the view's showError8.
     */
    @Override
    public void onPendingDocumentDeleteError(String s, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        getViewState().showError8(s, errorObj);
    }

    public void sendDocumentCancel(int pendingTaskId,RequestPendingDocumentDelete requestPendingDocumentDelete){
        PendingDocumentDeleteRequest model = new PendingDocumentDeleteRequest(this);
        this.pendingTaskId = pendingTaskId;
        // Loading appears only if BaseModel.existPendingTasks reports false for this id.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.request(pendingTaskId, false, null, requestPendingDocumentDelete);
    }

    @Override
    public void onPendingDocumentDeleteResponse(Response<ResponsePendingDocumentDelete> response) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }

        // The view gets null when the Response is null. Otherwise it gets body(), which Retrofit
        // leaves null for an unsuccessful status.
        if(response!=null) {
            getViewState().showDocumentDeleted(response.body());
        }
        else{
            getViewState().showDocumentDeleted(null);
        }
    }
}
