/*
 * Submits a configurable payment and acts as its own result callback, so no separate callback
 * class is involved. submitConfigurablePayment wraps the whole input in a
 * RequestConfigurablePayments, merges the caller's headers with the input's extra headers, and
 * queues the call once NetworkService supplies the service. onTaskFailed and onTaskSuccess then
 * pass the result, unchanged, to the ConfigurablePaymentListener given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.configurablePayments.ConfigurablePaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestConfigurablePayments;
import com.obledor.android.core.model.network.response.payments.ResponseConfigurablePayments;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ConfigurablePaymentsModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseConfigurablePayments> {

    public final ConfigurablePaymentListener listener;

    public ConfigurablePaymentsModel(ConfigurablePaymentListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a configurable payment request
     * @param customHeaders  a {@link HashMap} with custom headers to be added to the request.
     * @param input input parameters defined at {@link ConfigurablePaymentInput} required
     *              for making a payment request.
     */
    public void submitConfigurablePayment(HashMap<String, String> customHeaders, ConfigurablePaymentInput input) {
        // The input object goes to the request whole, not field by field as in the other models
        // here.
        RequestConfigurablePayments requestConfigurablePayments = new RequestConfigurablePayments(input);

        // Unlike the other models here, the caller's headers form the base map, and the input's
        // extra headers are merged into it.
        HashMap<String, String> mCustomHeaders = mergeMaps(customHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(mCustomHeaders, false, service -> {
            Call<ResponseConfigurablePayments> call = service.parameterizedPayment(requestConfigurablePayments);
            // ConfigurablePaymentsModel.this is the model itself, so passing it routes the result
            // to the two overrides below.
            executeTask(input.getComponentTag(), call, ConfigurablePaymentsModel.this);
        });
    }


    @Override
    public void onTaskFailed(String msg, ErrorObj error) {
        // The failure message and error object reach the listener exactly as executeTask delivered
        // them.
        listener.onConfigurablePaymentFailed(msg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseConfigurablePayments> call, Response<ResponseConfigurablePayments> response) {
        // The whole Retrofit response is forwarded, and its body is not checked here.
        listener.onConfigurablePaymentSuccess(response);
    }

    public interface ConfigurablePaymentListener {
        void onConfigurablePaymentSuccess(Response<ResponseConfigurablePayments> response);

        void onConfigurablePaymentFailed(String errorMessage, ErrorObj errorObj);
    }
}
