/*
 * Fetches the payments plan of one loan account and reports it to a LoansPaymentsPlanListener.
 * getLoansPaymentsPlan stores a new PaymentsPlanCallback in a field, builds a request from the
 * input's account number and merges the input's custom extra headers. Inside the NetworkService
 * callback, it makes the Retrofit call and hands it to executeTask together with that stored
 * callback.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loansPaymentsPlan.LoansPaymentsPlanInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.RequestLoansPaymentsPlan;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class LoansPaymentsPlanModel extends BaseModel {

    public final LoansPaymentsPlanListener listener;
    /**
     * This field is public and is reassigned on each getLoansPaymentsPlan call, so it holds the
     * callback made for the latest request.
     */
    public PaymentsPlanCallback plansCallback;

    public LoansPaymentsPlanModel(LoansPaymentsPlanListener listener) {
        this.listener = listener;
    }

    public void getLoansPaymentsPlan(LoansPaymentsPlanInput input) {
        // This must be assigned before the service is requested below, because the lambda reads
        // this field when it runs.
        plansCallback = new PaymentsPlanCallback(this);
        RequestLoansPaymentsPlan request = new RequestLoansPaymentsPlan(input.getExtendedProperties(), input.getAccountNumber());
        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, obj -> {
            Call<ResponsePaymentsPlan> operationCall = obj.getLoanPaymentPlan(request);
            // reads the field when the service is ready, not when the request was built
            executeTask(input.getComponentTag(), operationCall, plansCallback);
        });
    }

    public interface LoansPaymentsPlanListener {
        void onGetLoansPaymentsPlanSuccess(Response<ResponsePaymentsPlan> response);

        void onGetLoansPaymentsPlanFailed(String message, ErrorObj errorObj);
    }
}
