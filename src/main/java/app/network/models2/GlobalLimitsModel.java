/*
 * Reads the credit card global limits. fetchGlobalLimits builds a ServiceApi via NetworkService
 * from the headers and cookie flag, and its callback invokes requestGlobalLimits. That method
 * makes the parameterless getCreditCardsGlobalLimits Call and runs it with executeTask, naming
 * this model as handler. onTaskSuccess and onTaskFailed pass each outcome straight to the listener
 * supplied in the constructor.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditCardsGlobalLimits;

public class GlobalLimitsModel extends BaseModel<ResponseCreditCardsGlobalLimits> implements BaseModel.BaseModelInterface<ResponseCreditCardsGlobalLimits> {

    public final GlobalLimitsListener listener;

    public interface GlobalLimitsListener
    {
        void onGlobalLimitsLoaded(Response<ResponseCreditCardsGlobalLimits> response);
        void onGlobalLimitsFailed(String errorMessage, ErrorObj errorObj);
    }

    public GlobalLimitsModel(GlobalLimitsListener listener)
    {
        this.listener = listener;
    }

    public void fetchGlobalLimits (final int taskId, boolean withCookies, HashMap<String, String> headers)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestGlobalLimits(taskId, service));
    }

    /**
     * Because no request body is sent, two calls with the same headers differ only in taskId.
     */
    public final void requestGlobalLimits (int taskId, ServiceApi service)
    {
        Call<ResponseCreditCardsGlobalLimits> requestCall = service.getCreditCardsGlobalLimits();
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onGlobalLimitsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCreditCardsGlobalLimits> call, Response<ResponseCreditCardsGlobalLimits> response) {
        listener.onGlobalLimitsLoaded(response);
    }
}
