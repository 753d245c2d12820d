/*
 * Fetches the voucher names list from the banking API and hands the result to a listener.
 * requestVoucherNamesList has NetworkService build a BankingApi service using the headers and
 * Wi-Fi flag. Once ready, dispatchVoucherNamesList sends the bodiless getVoucherNames call through
 * executeTask with this model as handler. onTaskSuccess and onTaskFailed forward the outcome to
 * the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseVoucherNamesList;

public class VoucherNamesListModel extends BaseModel<ResponseVoucherNamesList> implements BaseModel.BaseModelInterface<ResponseVoucherNamesList> {

    public interface VoucherNamesListListener {
        void onVoucherNamesListReceived(Response<ResponseVoucherNamesList> transferExternalTO);

        void onVoucherNamesListFailed(String message, ErrorObj errorObj);
    }

    /**
     * Fixed at construction and not null-checked, so the caller must supply a listener.
     */
    public final VoucherNamesListListener listener;

    public VoucherNamesListModel(VoucherNamesListListener listener) {
        this.listener = listener;
    }

    public void requestVoucherNamesList(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchVoucherNamesList(taskId, api);
        });
    }

    /**
     * Final and public, so it can also be called with an existing BankingApi, skipping service
     * creation.
     */
    public final void dispatchVoucherNamesList(int taskId, BankingApi api) {
        executeTask(taskId, api.getVoucherNames(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onVoucherNamesListFailed(message, errorObj);
    }

    /**
     * The Response reaches the listener as received, so the listener must handle an error status
     * or an empty body.
     */
    @Override
    public void onTaskSuccess(Call<ResponseVoucherNamesList> call, Response<ResponseVoucherNamesList> response) {
        listener.onVoucherNamesListReceived(response);
    }

}
