/*
 * Sends an account-validation request to the banking API and hands the outcome to a single
 * listener. requestAccountValidate asks the NetworkService singleton for a BankingApi service
 * built with the caller's headers and Wi-Fi flag. Its callback runs dispatchAccountValidate, which
 * builds the validateBankAccount call and passes it to executeTask with this model as the handler.
 * Outcomes arrive through the two overridden BaseModelInterface methods, which forward them
 * unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;

public class AccountValidateModel extends BaseModel<ResponseAccountValidate> implements BaseModel.BaseModelInterface<ResponseAccountValidate> {

    public interface AccountValidateListener {
        void onAccountValidateReceived(Response<ResponseAccountValidate> responseValidateAccount);

        void onAccountValidateFailed(String message, ErrorObj errorObj);
    }

    /**
     * Assigned once in the constructor and never null-checked, so a null listener makes either
     * result hook throw NullPointerException.
     */
    public final AccountValidateListener listener;

    public AccountValidateModel(AccountValidateListener listener) {
        this.listener = listener;
    }

    public void requestAccountValidate(final int taskId, final boolean isWifiRequired, final HashMap<String, String> headers, RequestAccountValidate requestValidateAccount) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, isWifiRequired, BankingApi.class, api -> {
            // Runs only when NetworkService invokes the lambda with a built BankingApi; taskId and
            // the request reference are captured until then.
            dispatchAccountValidate(requestValidateAccount, taskId, api);
        });
    }

    public final void dispatchAccountValidate(RequestAccountValidate requestValidateAccount, int taskId, BankingApi api) {
        executeTask(taskId, api.validateBankAccount(requestValidateAccount), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onAccountValidateFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAccountValidate> call, Response<ResponseAccountValidate> response) {
        listener.onAccountValidateReceived(response);
    }

}
