/*
 * Submits a KYC application update to the banking API and passes the result to a listener.
 * requestKycApplicationUpdate asks NetworkService for a BankingApi service built from the headers
 * and Wi-Fi flag. When that callback fires, dispatchKycApplicationUpdate creates the
 * updateKycApplication call and runs it via executeTask with this model as the handler. The two
 * overridden hooks forward each outcome to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycApplicationUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycApplicationUpdate;

public class KycApplicationUpdateModel extends BaseModel<ResponseKycApplicationUpdate> implements BaseModel.BaseModelInterface<ResponseKycApplicationUpdate> {

    public interface KycApplicationUpdateListener {
        void onKycApplicationUpdateReceived(Response<ResponseKycApplicationUpdate> kycApplicationUpdateResponse);

        void onKycApplicationUpdateFailed(String message, ErrorObj errorObj);
    }

    /**
     * Set once by the constructor and used by both hooks, so it must be non-null before any
     * request is made.
     */
    public final KycApplicationUpdateListener listener;

    public KycApplicationUpdateModel(KycApplicationUpdateListener listener) {
        this.listener = listener;
    }

    public void requestKycApplicationUpdate(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestKycApplicationUpdate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchKycApplicationUpdate(request, taskId, api);
        });
    }

    /**
     * The request is passed to updateKycApplication exactly as given; no fields are validated or
     * filled in here.
     */
    public final void dispatchKycApplicationUpdate(RequestKycApplicationUpdate request, int taskId, BankingApi api) {
        executeTask(taskId, api.updateKycApplication(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onKycApplicationUpdateFailed(message, errorObj);
    }

    /**
     * The raw Response, including any error status, goes to the listener as is.
     */
    @Override
    public void onTaskSuccess(Call<ResponseKycApplicationUpdate> call, Response<ResponseKycApplicationUpdate> response) {
        listener.onKycApplicationUpdateReceived(response);
    }

}
