/*
 * Uploads funeral documents in a single request and relays the server's answer to a listener.
 * fetchFuneralDocumentsUpload asks the NetworkService singleton for a BankingApi built with the
 * caller's headers and loader flag. The callback calls requestFuneralDocumentsUpload, which builds
 * the upload call and hands it to the inherited executeTask with this model as the callback. The
 * outcome comes back through onTaskFailed or onTaskSuccess, and each passes it to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralDocumentsUpload;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralDocumentsUpload;

public class FuneralDocumentsUploadModel extends BaseModel<ResponseFuneralDocumentsUpload> implements BaseModel.BaseModelInterface<ResponseFuneralDocumentsUpload> {

    /**
     * Final and assigned only by the constructor; there is no null check, so a null value throws
     * once a result is delivered.
     */
    public final FuneralDocumentsUploadListener listener;

    public interface FuneralDocumentsUploadListener {
        void onError(String message, ErrorObj error);

        void onFuneralDocumentsUploadLoaded(Response<ResponseFuneralDocumentsUpload> response);
    }

    public FuneralDocumentsUploadModel(FuneralDocumentsUploadListener listener) {
        this.listener = listener;
    }

    /**
     * The request carrying the documents is captured by the lambda and passed unchanged to
     * uploadFuneralDocuments.
     */
    public void fetchFuneralDocumentsUpload(int taskId, boolean showLoader, HashMap<String, String> headers, RequestFuneralDocumentsUpload request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestFuneralDocumentsUpload(request, taskId, api));
    }

    public final void requestFuneralDocumentsUpload(RequestFuneralDocumentsUpload request, int taskId, BankingApi api) {
        executeTask(taskId, api.uploadFuneralDocuments(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseFuneralDocumentsUpload> call, Response<ResponseFuneralDocumentsUpload> response) {
        // The Response is forwarded as received; an error status leaves body() null, and the
        // listener must allow for that.
        listener.onFuneralDocumentsUploadLoaded(response);
    }
}
