/*
 * Runs the OCR document upload request and passes the result to the view.
 * requestDocumentsUploadOcr builds a model with this presenter as callback, stores the id, shows
 * loading unless BaseModel reports pending tasks for it, and calls fetch. The model answers with
 * onSuccess or onFailure, each hiding loading under the same check before forwarding the body or
 * the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsUploadOcrModel;

import app.view.callbacks.DocumentsUploadOcrView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadOcr;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadOcr;

@InjectViewState
public class DocumentsUploadOcrPresenter extends BasePresenter<DocumentsUploadOcrView> implements DocumentsUploadOcrModel.DocumentsUploadOcrCallback {

    /**
     * Last request id; read by both callbacks, so a newer request replaces what they check.
     */
    public Integer requestId;

    public void requestDocumentsUploadOcr(int requestId, RequestDocumentsUploadOcr requestDocument) {
        DocumentsUploadOcrModel mModel = new DocumentsUploadOcrModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        mModel.fetch(requestId, false, null, requestDocument);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onDocumentsUploadOcrFailed(message, error);
    }

    @Override
    public void onSuccess(Response<ResponseDocumentsUploadOcr> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view gets null whenever there is no Response or Retrofit's body() is null for an
        // unsuccessful call.
        if (response != null)
            getViewState().onDocumentsUploadOcrLoaded(response.body());
        else
            getViewState().onDocumentsUploadOcrLoaded(null);
    }
}
