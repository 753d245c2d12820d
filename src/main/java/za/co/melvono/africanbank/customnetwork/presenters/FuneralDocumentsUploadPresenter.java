/*
 * Uploads funeral documents through FuneralDocumentsUploadModel and reports the result to the
 * view. The presenter is itself the model's listener. requestFuneralDocumentsUpload saves the id,
 * shows loading unless tasks are pending for it, and starts the fetch. onError and
 * onFuneralDocumentsUploadLoaded each hide loading once existPendingTasks is false for the saved
 * id, then pass on the error or the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralDocumentsUploadModel;

import app.view.callbacks.FuneralDocumentsUploadView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;

@InjectViewState
public class FuneralDocumentsUploadPresenter extends BasePresenter<FuneralDocumentsUploadView> implements FuneralDocumentsUploadModel.FuneralDocumentsUploadListener {

    /**
     * Only the last id is held. It is shared by the request method and both listener methods, and
     * is null until the first upload.
     */
    public Integer requestId;

    @Override
    public void onError(String string, ErrorObj errorObj) {
        // Loading is hidden only when no task is pending for the stored id; the error is passed to
        // the view in either case.
        if (!BaseModel.existPendingTasks(this.requestId)) {
            this.getViewState().hideLoading();
        }
        this.getViewState().onFuneralDocumentsUploadError(string, errorObj);
    }

    @Override
    public void onFuneralDocumentsUploadLoaded(Response<ResponseFuneralDocumentsUpload> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            this.getViewState().hideLoading();
        }
        // The view receives null for a null response and also for a null body, as Retrofit returns
        // for an unsuccessful status.
        if (response != null) {
            this.getViewState().onFuneralDocumentsUploadSuccess(response.body());
        } else {
            this.getViewState().onFuneralDocumentsUploadSuccess(null);
        }
    }

    public void requestFuneralDocumentsUpload(final int requestId, RequestFuneralDocumentsUpload request) {
        FuneralDocumentsUploadModel model = new FuneralDocumentsUploadModel(this);
        // Stored before the fetch so the listener methods read this request's id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchFuneralDocumentsUpload(requestId, false, null, request);
    }
}
