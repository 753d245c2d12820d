/*
 * Fetches documents for download and reports the result to the view. The presenter is its own
 * model listener: requestDocumentsDownload creates a model with this, records the id, shows
 * loading and starts the fetch with the caller's request object, and the model later calls
 * onDocumentsFailed or onDocumentsDownloaded.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.DocumentsDownloadModel;

import app.view.callbacks.DocumentsDownloadView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDocumentsDownload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDocumentsDownload;

@InjectViewState
public class DocumentsDownloadPresenter extends BasePresenter<DocumentsDownloadView> implements DocumentsDownloadModel.Listener {

    /**
     * Shared between the request method and both callbacks; it holds only the latest id.
     */
    public Integer requestId;

    public DocumentsDownloadPresenter() {
    }

    public void requestDocumentsDownload(int requestId, RequestDocumentsDownload requestDocumentsDownload) {
        DocumentsDownloadModel model = new DocumentsDownloadModel(this);
        // Set before the fetch starts so that a callback arriving at any point compares against
        // this request's id.
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        model.fetchDocumentsDownload(requestId, false, null, requestDocumentsDownload);
    }

    @Override
    public void onDocumentsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onRequestFailed(message, error);
    }

    @Override
    public void onDocumentsDownloaded(Response<ResponseDocumentsDownload> response) {
        // Hides loading only when BaseModel reports no pending task for the id; while one remains,
        // the indicator stays on.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }
}
