/*
 * Sends the new income source call, which takes no request body, and relays the outcome to a
 * listener. callService gets a BankingApi from the NetworkService singleton with the supplied
 * headers, and its callback invokes requestApplyBankNewIncomeSource. That hands the Retrofit call
 * to the inherited executeTask with this object as callback, and the overrides below forward the
 * result.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankNewIncomeSource;

/**
 * Sends the ApplyBankNewIncomeSource call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyBankNewIncomeSourceTask extends BaseModel<ResponseApplyBankNewIncomeSource> implements BaseModel.BaseModelInterface<ResponseApplyBankNewIncomeSource> {

    /**
     * Assigned once by the constructor and not null-checked.
     */
    public final ApplyBankNewIncomeSourceListener listener;

    public interface ApplyBankNewIncomeSourceListener {
        void onSuccess(Response<ResponseApplyBankNewIncomeSource> responseApplyBankNewIncomeSourceResponse);

        void onFailure(String message, ErrorObj error);
    }

    public ApplyBankNewIncomeSourceTask(ApplyBankNewIncomeSourceListener listener) {
        this.listener = listener;
    }

    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyBankNewIncomeSource(taskId, api));
    }

    /**
     * taskId is forwarded unchanged to executeTask; this class never reads it.
     */
    public final void requestApplyBankNewIncomeSource(int taskId, BankingApi api) {
        executeTask(taskId, api.applyBankNewIncomeSource(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onFailure(message, errorObj);
    }

    /**
     * Only the Response reaches the listener; the Call is dropped.
     */
    @Override
    public void onTaskSuccess(Call<ResponseApplyBankNewIncomeSource> call, Response<ResponseApplyBankNewIncomeSource> response) {
        listener.onSuccess(response);
    }
}
