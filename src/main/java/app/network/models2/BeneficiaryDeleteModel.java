/*
 * Asks the banking API to delete a beneficiary and reports back to a listener.
 * requestBeneficiaryDelete has NetworkService build a BankingApi service from the caller's headers
 * and Wi-Fi flag. The callback then sends the request through dispatchBeneficiaryDelete, which
 * wraps api.deleteBeneficiary in executeTask with this model as the handler. Success hands the
 * Response to onBeneficiaryDeleteReceived, and failure hands its message and ErrorObj to
 * onBeneficiaryDeleteFailed.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;

public class BeneficiaryDeleteModel extends BaseModel<ResponseBeneficiaryDelete> implements BaseModel.BaseModelInterface<ResponseBeneficiaryDelete> {

    public interface BeneficiaryDeleteListener {
        void onBeneficiaryDeleteReceived(Response<ResponseBeneficiaryDelete> moneyTransferExternalCreate);

        void onBeneficiaryDeleteFailed(String message, ErrorObj errorObj);
    }

    public final BeneficiaryDeleteListener listener;

    public BeneficiaryDeleteModel(BeneficiaryDeleteListener listener) {
        this.listener = listener;
    }

    public void requestBeneficiaryDelete(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestBeneficiaryDelete requestBeneficiaryDelete) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            dispatchBeneficiaryDelete(requestBeneficiaryDelete, taskId, api);
        });
    }

    /**
     * Public and final: a caller already holding a BankingApi can call this directly, skipping
     * service creation, and subclasses cannot change how the delete call is built.
     */
    public final void dispatchBeneficiaryDelete(RequestBeneficiaryDelete requestBeneficiaryDelete, int taskId, BankingApi api) {
        executeTask(taskId, api.deleteBeneficiary(requestBeneficiaryDelete), this);
    }

    /**
     * Failure details reach the listener untouched, and nothing here retries or alters them.
     */
    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onBeneficiaryDeleteFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseBeneficiaryDelete> call, Response<ResponseBeneficiaryDelete> response) {
        listener.onBeneficiaryDeleteReceived(response);
    }

}
