/*
 * Requests the required-and-upload documents list and hands the result to the view.
 * requestDocumentsRequiredAndUpload gives a new model this presenter as callback, records the id,
 * shows loading unless tasks are still pending for it, and calls fetchDocumentsRequiredAndUpload.
 * The model then invokes onDocumentsRequiredAndUploadLoaded or onDocumentsRequiredAndUploadFailed,
 * which close loading under the same check before notifying the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsRequiredAndUploadModel;

import app.view.callbacks.DocumentsRequiredAndUploadView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsRequiredAndUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsRequiredAndUpload;

@InjectViewState
public class DocumentsRequiredAndUploadPresenter extends BasePresenter<DocumentsRequiredAndUploadView> implements DocumentsRequiredAndUploadModel.DocumentsRequiredAndUploadCallback {

    /**
     * Holds the most recent request id for the callbacks; null until the first request.
     */
    public Integer requestId;

    public void requestDocumentsRequiredAndUpload(int requestId, RequestDocumentsRequiredAndUpload requestDocument) {
        // A new model per request, each reporting back to this presenter.
        DocumentsRequiredAndUploadModel mModel = new DocumentsRequiredAndUploadModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        mModel.fetchDocumentsRequiredAndUpload(requestId,false, null, requestDocument);
    }

    @Override
    public void onDocumentsRequiredAndUploadFailed(String message, ErrorObj error) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onDocumentsRequiredAndUploadFailed(message, error);
    }

    @Override
    public void onDocumentsRequiredAndUploadLoaded(Response<ResponseDocumentsRequiredAndUpload> response) {

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Example: a Retrofit Response for an error status carries a null body, so the view sees
        // null just as when response itself is null.
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }
}
