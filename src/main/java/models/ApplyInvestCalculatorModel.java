/*
 * Submits a RequestApplyInvestCalculator through BankingApi.applyInvestCalculator and reports back
 * through ApplyInvestCalculatorListener. Unlike several sibling models, the entry point is named
 * request rather than sendRequest. It gets a BankingApi from NetworkService, and the lambda runs
 * requestApplyInvestCalculator. That method builds the Retrofit call and starts it through
 * executeTask, with this model handling the outcome.
 */
package models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyInvestCalculator;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyInvestCalculator;

/**
 * Sends the ApplyInvestCalculator call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class ApplyInvestCalculatorModel extends BaseModel<ResponseApplyInvestCalculator> implements BaseModel.BaseModelInterface<ResponseApplyInvestCalculator> {

    public final ApplyInvestCalculatorListener listener;

    public interface ApplyInvestCalculatorListener {
        void onApplyInvestCalculatorResponse(Response<ResponseApplyInvestCalculator> response);

        /**
         * Receives the message and ErrorObj from onTaskFailed as reason and errorCause, unchanged.
         */
        void onApplyInvestCalculatorError(String reason, ErrorObj errorCause);
    }

    public ApplyInvestCalculatorModel(ApplyInvestCalculatorListener listener) {
        this.listener = listener;
    }

    public void request(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestApplyInvestCalculator request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestApplyInvestCalculator(request, taskId, api));
    }

    public final void requestApplyInvestCalculator(RequestApplyInvestCalculator request, int taskId, BankingApi api) {
        // Passing this makes the model's onTaskSuccess and onTaskFailed the handlers for this
        // call.
        executeTask(taskId, api.applyInvestCalculator(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onApplyInvestCalculatorError(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyInvestCalculator> call, Response<ResponseApplyInvestCalculator> response) {
        listener.onApplyInvestCalculatorResponse(response);
    }
}
