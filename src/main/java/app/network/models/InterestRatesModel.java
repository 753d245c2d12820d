/*
 * Fetches customer interest rates for the input's product and component and reports them to an
 * InterestRatesListener. getInterestRates stores a new InterestRatesCallback in a field, builds
 * the request and headers, and passes true as the second argument to createWithCallback. The other
 * models in this package pass false.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.savingProducts.RequestCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class InterestRatesModel extends BaseModel {
    /**
     * Every getInterestRates call replaces this field. The lambda reads it when the lambda runs,
     * not when it is created, so it may pick up a later call's callback. Every instance points
     * back to this model, so the listener reached is the same either way.
     */
    public InterestRatesCallback callback;
    public final InterestRatesListener listener;

    public InterestRatesModel(InterestRatesListener listener) {
        this.listener = listener;
    }

    public interface InterestRatesListener {
        void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response);

        void onGetInterestRatesFailed(String message, ErrorObj error);
    }

    public final void getInterestRates(InterestRatesInput input) {
        callback = new InterestRatesCallback(this);
        RequestCustomerInterestRates request = new RequestCustomerInterestRates(input.getExtendedProperties(), input.getProduct(), input.getComponent());
        // Only the input's extra headers are used, because null takes the place of area headers.
        final HashMap<String, String> headers = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, (service) -> {
            Call<ResponseCustomerInterestRates> apiCall = service.getCustomerInterestRates(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
