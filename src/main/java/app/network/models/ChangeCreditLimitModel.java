/*
 * Sends a change-credit-limit request and reports the result to the one listener given at
 * construction. changeCreditLimit builds the request body from the input and merges the headers.
 * Once NetworkService supplies an API instance, it queues the call with the model itself as the
 * task callback. That callback's two methods forward straight to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.changeLimit.ChangeCreditCardLimitInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.changeCreditLimit.RequestChangeCreditLimit;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ChangeCreditLimitModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseChangeCreditLimit> {

    public interface ChangeCreditLimitListener {

        void onChangeCreditLimitSuccess(Response<ResponseChangeCreditLimit> response);

        void onChangeCreditLimitFailed(String message, ErrorObj error);
    }

    public final ChangeCreditLimitListener listener;

    public ChangeCreditLimitModel(ChangeCreditLimitListener listener) {
        this.listener = listener;
    }

    public void changeCreditLimit(final HashMap<String, String> headers, final ChangeCreditCardLimitInput input) {
        // Copies the card number, new limit, old limit, currency and extended properties from the
        // input into the request body before any network work starts.
        final RequestChangeCreditLimit limit = new RequestChangeCreditLimit(input.getCardNumber(),
                input.getLimit(), input.getOldLimit(), input.getCurrency(),
                input.getExtendedProperties());

        // Combines the caller's headers with the input's own extra headers through
        // BaseModel.mergeMaps; the API instance is created with the result.
        final HashMap<String, String> mergedHeaders = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        // false is passed as the boolean flag here, while ContentModel.getContentGroup lets its
        // caller choose that value.
        NetworkService.getInstance().createWithCallback(mergedHeaders, false, api -> {
            final Call<ResponseChangeCreditLimit> call = api.changeCardLimit(limit);
            // Passing this as the callback means the onTaskSuccess and onTaskFailed below receive
            // the outcome.
            this.executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseChangeCreditLimit> call, Response<ResponseChangeCreditLimit> response) {
        listener.onChangeCreditLimitSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        listener.onChangeCreditLimitFailed(message, error);
    }
}
