/*
 * Loads first-login documents for a Moxy view, with the presenter acting as its own request
 * callback. loadDocuments stores the id, shows loading unless BaseModel reports pending tasks for
 * that id, and executes a FirstLoginGetDocumentsRequest without a body. onSuccess and onFailure
 * hide loading under the same check, then pass the body or the error to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginGetDocumentsMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginGetDocumentsRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginGetDocuments;

@InjectViewState
public class FirstLoginGetDocumentsPresenter extends BasePresenter<FirstLoginGetDocumentsMvpView> implements FirstLoginGetDocumentsRequest.Callback{

    /**
     * The id of the latest loadDocuments call, reused by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseFirstLoginGetDocuments> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response yields onDocumentsLoaded(null) rather than a failure.
        if(response != null)
            getViewState().onDocumentsLoaded(response.body());
        else
            getViewState().onDocumentsLoaded(null);
    }

    public void loadDocuments(int requestId) {
        FirstLoginGetDocumentsRequest request = new FirstLoginGetDocumentsRequest(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onDocumentsFailed(errorMessage, e);
    }
}
