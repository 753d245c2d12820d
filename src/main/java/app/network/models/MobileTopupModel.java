/*
 * Submits a mobile top-up payment and reports the outcome to one listener. mobileTopup takes a
 * header map from the caller and passes it to mergeMaps together with the input's custom headers,
 * instead of passing null as the first map. The request is sent through the API client's
 * payPhoneBill call. The model is its own task callback and forwards both results to the listener
 * without inspecting them.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.mobileTopup.MobileTopUpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestMobileTopup;
import com.obledor.android.core.model.network.response.payments.ResponseMobileTopup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class MobileTopupModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseMobileTopup> {

    public final MobileTopupListener listener;

    public interface MobileTopupListener {
        void onMobileTopupSuccess(Response<ResponseMobileTopup> response);

        void onMobileTopupFailed(String responseId, ErrorObj error);
    }

    public MobileTopupModel(MobileTopupListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for Mobile Top Up
     *
     * @param extraHeaderMap headers to send
     * @param input          object that represents the input values for the network request
     */

    public void mobileTopup(HashMap<String, String> extraHeaderMap, MobileTopUpInput input) {
        // No extended properties are passed here. The positional order is account, currency,
        // entity, payment option, amount, reference, then the schedule input.
        RequestMobileTopup requestMobileTopup = new RequestMobileTopup(input.getAccountNumber(), input.getCurrency(), input.getEntity(), input.getPaymentOption(), input.getAmount(), input.getReference(), input.getScheduleInput());

        HashMap<String, String> extraHeaders = mergeMaps(extraHeaderMap, input.getCustomExtraHeaders());

        // The input's component tag is read inside the lambda, when the client is ready, and not
        // when mobileTopup is called.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, retrofit -> {
            Call<ResponseMobileTopup> call = retrofit.payPhoneBill(requestMobileTopup);
            executeTask(input.getComponentTag(), call, MobileTopupModel.this);
        });
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        listener.onMobileTopupFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseMobileTopup> call, Response<ResponseMobileTopup> response) {
        listener.onMobileTopupSuccess(response);
    }
}
