/*
 * Saves first-login documents through a request whose results come back to this presenter, which
 * implements the request callback. saveDocuments records the id and shows loading if BaseModel
 * reports nothing pending for that id. It then executes a FirstLoginSaveDocumentsRequest carrying
 * the request body. Each callback first hides loading under the same check, then forwards the
 * result to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FirstLoginSaveDocumentsMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FirstLoginSaveDocumentsRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFirstLoginSaveDocuments;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFirstLoginSaveDocuments;

@InjectViewState
public class FirstLoginSaveDocumentsPresenter extends BasePresenter<FirstLoginSaveDocumentsMvpView> implements FirstLoginSaveDocumentsRequest.Callback {

    /**
     * Stored by saveDocuments and read by both callbacks.
     */
    public Integer requestId;

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onSaveDocumentsFailed(errorMessage, e);
    }

    public void saveDocuments(int requestId, RequestFirstLoginSaveDocuments body) {
        FirstLoginSaveDocumentsRequest request = new FirstLoginSaveDocumentsRequest(this);
        // Set before execute so the callbacks see the current request's id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }

    @Override
    public void onSuccess(Response<ResponseFirstLoginSaveDocuments> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }

        // A missing Response is reported through onDocumentsSaved with null rather than as a
        // failure.
        if (response != null) {
            getViewState().onDocumentsSaved(response.body());
        } else {
            getViewState().onDocumentsSaved(null);
        }
    }
}
