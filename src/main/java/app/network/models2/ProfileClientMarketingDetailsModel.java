/*
 * Fetches client marketing details for the profile through BankingApi. No request object is
 * involved: fetch takes only taskId and header settings. requestProfileClientMarketingDetails
 * calls api.profileClientMarketingDetails() with no arguments and runs it through executeTask.
 * Results return to the callback via the two overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;

/**
 * Sends the ProfileClientMarketingDetails call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ProfileClientMarketingDetailsModel extends BaseModel<ResponseProfileClientMarketingDetails> implements BaseModel.BaseModelInterface<ResponseProfileClientMarketingDetails> {

    /**
     * The field is not null-checked, and both outcomes call into it.
     */
    public final ProfileClientMarketingDetailsCallback listener;

    public interface ProfileClientMarketingDetailsCallback {
        void onSuccess(Response<ResponseProfileClientMarketingDetails> data);

        void onFailure(String rawData, ErrorObj error);
    }

    public ProfileClientMarketingDetailsModel(ProfileClientMarketingDetailsCallback listener) {
        this.listener = listener;
    }

    /**
     * Only headers and the commonHeaders flag shape the call, because the endpoint takes no body.
     */
    public void fetch(int taskId, boolean commonHeaders, HashMap<String, String> headers) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestProfileClientMarketingDetails(taskId, api));
    }

    /**
     * Final, and it applies no headers of its own, so the api must already carry them.
     */
    public final void requestProfileClientMarketingDetails(int taskId, BankingApi api) {
        executeTask(taskId, api.profileClientMarketingDetails(), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The message lands in the parameter named rawData on the callback, unchanged.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseProfileClientMarketingDetails> call, Response<ResponseProfileClientMarketingDetails> response) {
        // Passes the Response through whole, so the callback reads its body and status itself.
        listener.onSuccess(response);
    }
}
