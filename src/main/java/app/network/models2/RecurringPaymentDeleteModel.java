/*
 * Deletes a recurring payment through BankingApi.deleteRecurringPayment and reports the outcome to
 * a Listener. loadRecurringPaymentDelete gives NetworkService the caller's headers and cancel
 * flag, plus a lambda that calls executeRecurringPaymentDelete once the API exists. That method
 * passes the call and requestId to executeTask with this as the BaseModelInterface. The two
 * overrides forward results to the listener as they arrive.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.BankingApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRecurringPaymentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRecurringPaymentDelete;

public class RecurringPaymentDeleteModel extends BaseModel<ResponseRecurringPaymentDelete> implements BaseModel.BaseModelInterface<ResponseRecurringPaymentDelete> {
    public final Listener listener;

    public RecurringPaymentDeleteModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Nothing here checks the request; whatever the caller builds is what deleteRecurringPayment
     * receives.
     */
    public void loadRecurringPaymentDelete(int requestId, boolean needsCancelling, HashMap<String, String> header, RequestRecurringPaymentDelete requestRecurringPaymentDelete) {
        NetworkService.getInstance().createCustomServiceWithCallback(header, needsCancelling, BankingApi.class, bankingApi -> executeRecurringPaymentDelete(requestRecurringPaymentDelete, requestId, bankingApi));
    }

    public final void executeRecurringPaymentDelete(RequestRecurringPaymentDelete requestRecurringPaymentDelete, int requestId, BankingApi bankingApi) {
        executeTask(requestId, bankingApi.deleteRecurringPayment(requestRecurringPaymentDelete), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onRecurringPaymentDeleteFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseRecurringPaymentDelete> call, Response<ResponseRecurringPaymentDelete> response) {
        listener.onRecurringPaymentDeleteSuccess(response);
    }

    public interface Listener {
        /**
         * Failure is listed before success here; implementers need both methods either way.
         */
        void onRecurringPaymentDeleteFailed(String message, ErrorObj error);

        void onRecurringPaymentDeleteSuccess(Response<ResponseRecurringPaymentDelete> response);
    }
}
