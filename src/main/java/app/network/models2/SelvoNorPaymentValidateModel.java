/*
 * Validates a SelvoNor payment request through api.validateSelvoNorPayment.
 * fetchSelvoNorPaymentValidate asks the NetworkService singleton for a BankingApi client built
 * from the headers and fromBackOffice flag. The lambda then calls sendSelvoNorPaymentValidate with
 * the captured request and id. That method hands the Call to executeTask with this object as
 * handler, so results come back through onTaskSuccess and onTaskFailed, which forward them to the
 * listener unchanged.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSelvoNorPaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorPaymentValidate;

/**
 * Wraps the SelvoNor payment validation call and relays its outcome to one listener.
 */
public class SelvoNorPaymentValidateModel extends BaseModel<ResponseSelvoNorPaymentValidate> implements BaseModel.BaseModelInterface<ResponseSelvoNorPaymentValidate> {

    public SelvoNorPaymentValidateModel(SelvoNorPaymentValidateCallback listener) {
        this.listener = listener;
    }

    public void fetchSelvoNorPaymentValidate(final int id, boolean fromBackOffice, HashMap<String, String> headers,
                                            RequestSelvoNorPaymentValidate request) {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, fromBackOffice, BankingApi.class,
                bankingApi -> sendSelvoNorPaymentValidate(request, id, bankingApi));
    }

    /**
     * Callable directly with an existing BankingApi to skip client creation. id is only the task
     * code and does not come back in either listener method.
     */
    public final void sendSelvoNorPaymentValidate(RequestSelvoNorPaymentValidate request, int id, BankingApi api) {
        executeTask(id, api.validateSelvoNorPayment(request), this);
    }

    public interface SelvoNorPaymentValidateCallback {
        void onSelvoNorPaymentValidateLoaded(Response<ResponseSelvoNorPaymentValidate> response);

        void onSelvoNorPaymentValidateFailed(String message, ErrorObj errorObj);
    }

    /**
     * Final and set in the constructor. A null value causes a NullPointerException when a result
     * arrives.
     */
    public final SelvoNorPaymentValidateCallback listener;

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        listener.onSelvoNorPaymentValidateFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelvoNorPaymentValidate> call, Response<ResponseSelvoNorPaymentValidate> response) {
        // The Call is dropped. The listener receives the whole Response and checks its status and
        // body.
        listener.onSelvoNorPaymentValidateLoaded(response);
    }
}
