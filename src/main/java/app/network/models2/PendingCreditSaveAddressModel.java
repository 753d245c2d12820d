/*
 * Saves a pending-credit address and relays the server's answer to a listener. The request method
 * is declared before the fetch method, but the fetch method drives it.
 * fetchPendingCreditSaveAddress asks the NetworkService singleton for a BankingApi built with the
 * caller's headers and loader flag. The callback then invokes requestPendingCreditSaveAddress,
 * which builds the save call and hands it to the inherited executeTask with this model as the
 * callback. Failure and success return through the overrides to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;

public class PendingCreditSaveAddressModel extends BaseModel<ResponsePendingCreditSaveAddress> implements BaseModel.BaseModelInterface<ResponsePendingCreditSaveAddress> {

    /**
     * Final and assigned only in the constructor; a null listener is not caught here and fails
     * once a callback fires.
     */
    public final PendingCreditSaveAddressListener listener;

    public interface PendingCreditSaveAddressListener {
        void onPendingCreditSaveAddressLoaded(Response<ResponsePendingCreditSaveAddress> response);
        void onError(String message, ErrorObj error);
    }

    public PendingCreditSaveAddressModel(PendingCreditSaveAddressListener listener) {
        this.listener = listener;
    }

    /**
     * Can be called directly with an existing BankingApi, which bypasses the header and loader
     * handling done in fetchPendingCreditSaveAddress.
     */
    public final void requestPendingCreditSaveAddress(RequestPendingCreditSaveAddress request, int taskId, BankingApi api) {
        executeTask(taskId, api.savePendingCreditAddress(request), this);
    }

    public void fetchPendingCreditSaveAddress(int taskId, boolean showLoader, HashMap<String, String> headers, RequestPendingCreditSaveAddress request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> requestPendingCreditSaveAddress(request,taskId,api));
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePendingCreditSaveAddress> call, Response<ResponsePendingCreditSaveAddress> response) {
        // The Response is forwarded without inspection, so the listener must check isSuccessful()
        // before reading a body() that may be null.
        listener.onPendingCreditSaveAddressLoaded(response);
    }
}
