/*
 * submitCreditsSplitValidate obtains a BankingApi from the NetworkService singleton through a
 * callback. That callback calls requestCreditsSplitValidate, which builds the creditsSplitValidate
 * call and runs it through the inherited executeTask. The result comes back through onTaskFailed
 * or onTaskSuccess, and each forwards it to the listener set at construction.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSplitValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSplitSave;

/**
 * Sends the CreditsSplitValidate call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class CreditsSplitValidateModel extends BaseModel<ResponseCreditsSplitSave> implements BaseModel.BaseModelInterface<ResponseCreditsSplitSave> {

    /**
     * Final and not null-checked, so a null listener makes either callback throw
     * NullPointerException.
     */
    public final CreditsSplitValidateListener listener;

    public interface CreditsSplitValidateListener {
        void onCreditsSplitValidateFailed(String s, ErrorObj errorObj);

        void onCreditsSplitSaved(Response<ResponseCreditsSplitSave> response);
    }

    public CreditsSplitValidateModel(CreditsSplitValidateListener listener) {
        this.listener = listener;
    }

    /**
     * The lambda captures request and taskId, so the call is built only once NetworkService
     * supplies a BankingApi.
     */
    public void submitCreditsSplitValidate(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestCreditsSplitValidate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestCreditsSplitValidate(request, taskId, api));
    }

    public final void requestCreditsSplitValidate(RequestCreditsSplitValidate request, int taskId, BankingApi api) {
        // Passing this as the BaseModelInterface is what routes the result to the two overrides
        // below.
        executeTask(taskId, api.creditsSplitValidate(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onCreditsSplitValidateFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditsSplitSave> call, Response<ResponseCreditsSplitSave> response) {
        // The full Response is handed over, which leaves status and body checks to the listener.
        listener.onCreditsSplitSaved(response);
    }
}
