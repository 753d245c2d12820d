/*
 * Edits a recurring payment through BankingApi. callService asks the NetworkService singleton for
 * an api built with the given headers. requestRecurringPaymentsEdit then sends the edit request
 * through executeTask with this as handler. The outcome is relayed by onTaskSuccess or
 * onTaskFailed to RecurringPaymentsEditListener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentsEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsEdit;

/**
 * Sends the RecurringPaymentsEdit call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RecurringPaymentsEditTask extends BaseModel<ResponseRecurringPaymentsEdit> implements BaseModel.BaseModelInterface<ResponseRecurringPaymentsEdit> {

    /**
     * Set once in the constructor, and it is not null-checked before either callback uses it.
     */
    public final RecurringPaymentsEditListener listener;

    public interface RecurringPaymentsEditListener {
        void onSuccess(Response<ResponseRecurringPaymentsEdit> mResponseRecurringPaymentsEdit);

        void onFailure(String message, ErrorObj errorObj);
    }

    public RecurringPaymentsEditTask(RecurringPaymentsEditListener listener) {
        this.listener = listener;
    }

    /**
     * request and taskId are captured by the lambda and used once the service callback provides an
     * api.
     */
    public void callService(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestRecurringPaymentsEdit request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRecurringPaymentsEdit(request, taskId, api));
    }

    /**
     * Final, so subclasses keep this endpoint. It adds no headers, so calling it directly skips
     * callService's setup.
     */
    public final void requestRecurringPaymentsEdit(RequestRecurringPaymentsEdit request, int taskId, BankingApi api) {
        executeTask(taskId, api.recurringPaymentsEdit(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Forwards message and errorObj without changing them.
        listener.onFailure(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecurringPaymentsEdit> call, Response<ResponseRecurringPaymentsEdit> response) {
        // The whole retrofit Response reaches the listener, which reads its body itself.
        listener.onSuccess(response);
    }
}
