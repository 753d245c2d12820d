/*
 * Validates a Shapme payment through BankingApi. validateShapmePayment gets a BankingApi from
 * NetworkService with the headers and showLoader flag. The callback runs
 * executeShapmePaymentValidate, which passes api.validateShapmePayment(request) to executeTask
 * with this model as the receiver. The overrides relay success as the full Response, and failure
 * as the message plus ErrorObj, to the Listener.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import app.network.api.BankingApi;
import retrofit2.Call;
import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestShapmePaymentValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseShapmePaymentValidate;

/**
 * Model for validating a ShapMe payment before it is confirmed: posts the request and hands the outcome to its listener.
 */
public class ShapmePaymentValidateModel extends BaseModel<ResponseShapmePaymentValidate> implements BaseModel.BaseModelInterface<ResponseShapmePaymentValidate> {

    public final Listener listener;

    public interface Listener {
        void onShapmePaymentValidated(Response<ResponseShapmePaymentValidate> response);

        void onShapmePaymentValidateFailed(String message, ErrorObj error);
    }

    public ShapmePaymentValidateModel(Listener listener) {
        this.listener = listener;
    }

    public void validateShapmePayment(int taskId, boolean showLoader, HashMap<String, String> headers, RequestShapmePaymentValidate request) {
        // The flag and headers are passed in the reverse of this method's order; request is
        // captured by reference and read when the callback runs.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, showLoader, BankingApi.class, api -> executeShapmePaymentValidate(request, taskId, api));
    }

    /**
     * Public and final, so it can run against an existing BankingApi without the header setup done
     * in validateShapmePayment.
     */
    public final void executeShapmePaymentValidate(RequestShapmePaymentValidate request, int taskId, BankingApi api) {
        executeTask(taskId, api.validateShapmePayment(request), this);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onShapmePaymentValidateFailed(message, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseShapmePaymentValidate> call, Response<ResponseShapmePaymentValidate> response) {
        listener.onShapmePaymentValidated(response);
    }
}
