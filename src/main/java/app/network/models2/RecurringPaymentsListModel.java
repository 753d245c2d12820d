/*
 * Loads recurring payments through BankingApi. fetchRecurringPayments takes a RequestEmpty from
 * the core library as its body. It gets an api from NetworkService with the caller's headers, and
 * requestRecurringPaymentsList sends the call via executeTask. The result returns through
 * onTaskSuccess or onTaskFailed to the listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentsList;

/**
 * Sends the RecurringPaymentsList call through BankingApi and hands the outcome to the listener given at
 * construction.
 */
public class RecurringPaymentsListModel extends BaseModel<ResponseRecurringPaymentsList> implements BaseModel.BaseModelInterface<ResponseRecurringPaymentsList> {

    /**
     * Not null-checked, and both overrides dereference it.
     */
    public final RecurringPaymentsListListener listener;

    public interface RecurringPaymentsListListener {
        void onRecurringPaymentsLoaded(Response<ResponseRecurringPaymentsList> responseRecurringPaymentsList);

        void onRecurringPaymentsFailed(String message, ErrorObj error);
    }

    public RecurringPaymentsListModel(RecurringPaymentsListListener listener) {
        this.listener = listener;
    }

    /**
     * The RequestEmpty is still passed along, because api.recurringPaymentsList takes it as a
     * parameter.
     */
    public void fetchRecurringPayments(int taskId, boolean commonHeaders, HashMap<String, String> headers, RequestEmpty request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, commonHeaders, BankingApi.class, api -> requestRecurringPaymentsList(request, taskId, api));
    }

    /**
     * Final, and it depends on the api already carrying the headers that fetchRecurringPayments
     * arranged.
     */
    public final void requestRecurringPaymentsList(RequestEmpty request, int taskId, BankingApi api) {
        executeTask(taskId, api.recurringPaymentsList(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // message and errorObj go to onRecurringPaymentsFailed as received.
        listener.onRecurringPaymentsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecurringPaymentsList> call, Response<ResponseRecurringPaymentsList> response) {
        // Only the Response is passed on, and the listener inspects it.
        listener.onRecurringPaymentsLoaded(response);
    }
}
