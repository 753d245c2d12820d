/*
 * Uploads credit documents and forwards the result to the view. requestDocumentsUploadCredit
 * builds a model with this presenter as listener, records the id, shows loading unless BaseModel
 * reports pending tasks for it, and calls fetch; the model answers via onSuccess or onFailure.
 * Failures go to the view's showError with the message and ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsUploadCreditModel;

import app.view.callbacks.DocumentsUploadCreditView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsUploadCredit;

@InjectViewState
public class DocumentsUploadCreditPresenter extends BasePresenter<DocumentsUploadCreditView> implements DocumentsUploadCreditModel.DocumentsUploadCreditListener {

    /**
     * Latest request id; a second request before the first replies replaces it.
     */
    public Integer requestId;

    @Override
    public void onSuccess(Response<ResponseDocumentsUploadCredit> response) {
        // Loading is hidden only when BaseModel reports no pending task left for this id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().showDocumentsUploadedCredit(response.body());
        else
            getViewState().showDocumentsUploadedCredit(null);
    }

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().showError(message, error);
    }

    public void requestDocumentsUploadCredit(int requestId, RequestDocumentsUploadCredit requestDocument) {
        DocumentsUploadCreditModel mModel = new DocumentsUploadCreditModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        mModel.fetch(requestId, false, null, requestDocument);
    }
}
