/*
 * Runs the required-and-upload credit documents request and sends the outcome to the view.
 * requestDocumentsRequiredAndUploadCredit builds a model with this presenter as listener, stores
 * the id, shows loading when BaseModel reports no pending task for it, and calls fetch with the
 * caller's request. The model replies through onSuccess or onFailure; each repeats the
 * pending-task check before hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsRequiredAndUploadCreditModel;

import app.view.callbacks.DocumentsRequiredAndUploadCreditView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUploadCredit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUploadCredit;

@InjectViewState
public class DocumentsRequiredAndUploadCreditPresenter extends BasePresenter<DocumentsRequiredAndUploadCreditView> implements DocumentsRequiredAndUploadCreditModel.DocumentsRequiredAndUploadCreditListener {

    /**
     * Last id passed to the request method; both callbacks read it, not the id of the reply they
     * handle.
     */
    public Integer requestId;

    @Override
    public void onFailure(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onDocumentsRequiredAndUploadCreditFailed(message, error);
    }

    public void requestDocumentsRequiredAndUploadCredit(int requestId, RequestDocumentsRequiredAndUploadCredit requestDocument) {
        DocumentsRequiredAndUploadCreditModel mModel = new DocumentsRequiredAndUploadCreditModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        mModel.fetch(requestId, false, null, requestDocument);
    }

    @Override
    public void onSuccess(Response<ResponseDocumentsRequiredAndUploadCredit> response) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // response.body() is null when Retrofit reports an unsuccessful call, so the view gets
        // null both then and when no Response arrives.
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }
}
