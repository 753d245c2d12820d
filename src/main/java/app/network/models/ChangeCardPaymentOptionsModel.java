/*
 * Sends a request that changes a card's payment option and reports the result to one listener. The
 * model is its own callback: changeCardPaymentOptions builds the request from the input, merges
 * headers, obtains a service through NetworkService and hands the call to executeTask with this
 * instance. The outcome then comes back through onTaskSuccess or onTaskFailed, which forward it
 * unchanged to the listener given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions.ChangeCardPaymentOptionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.scheduled.Schedule;
import com.obledor.android.core.model.network.request.changeCardPaymentOptions.RequestChangeCardPaymentOptions;
import com.obledor.android.core.model.network.response.changeCardPaymentOptions.ResponseChangeCardPaymentOptions;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeCardPaymentOptionsModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseChangeCardPaymentOptions> {

    /**
     * Receives both outcomes. It is fixed at construction and dereferenced in both overrides, so
     * it must not be null.
     */
    public final ChangeCardPaymentOptionsListener listener;

    public ChangeCardPaymentOptionsModel(ChangeCardPaymentOptionsListener listener) {
        this.listener = listener;
    }


    public void changeCardPaymentOptions(final HashMap<String, String> extraHeaders, ChangeCardPaymentOptionsInput changeCardPaymentOptionsInput) {

        // The schedule is optional: it stays null unless the input carries a schedule input, and
        // the request is built with whichever value results.
        Schedule scheduleObj = null;
        if (changeCardPaymentOptionsInput.getScheduleInput() != null){
            scheduleObj = new Schedule(changeCardPaymentOptionsInput.getScheduleInput());
        }

        final RequestChangeCardPaymentOptions requestChangeCardPaymentOptions =
                new RequestChangeCardPaymentOptions(changeCardPaymentOptionsInput.getNumber(),
                        changeCardPaymentOptionsInput.getCurrency(), changeCardPaymentOptionsInput.getOption(),
                        changeCardPaymentOptionsInput.getExtendedProperties(),scheduleObj);

        // Caller-supplied headers are merged with the input's own custom headers, and the merged
        // map is what the service is created with.
        final HashMap<String, String> finalExtraHeaders = mergeMaps(extraHeaders, changeCardPaymentOptionsInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(finalExtraHeaders, false, service -> {
            Call<ResponseChangeCardPaymentOptions> call = service.changeCardPaymentOption(requestChangeCardPaymentOptions);
            // Passing this instance as the callback routes the response back to the two overrides
            // below.
            executeTask(changeCardPaymentOptionsInput.getComponentTag(), call, ChangeCardPaymentOptionsModel.this);
        });
    }


    @Override
    public void onTaskSuccess(Call<ResponseChangeCardPaymentOptions> call, Response<ResponseChangeCardPaymentOptions> response) {
        listener.onChangeCardPaymentOptionsSuccess(response);
    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        listener.onChangeCardPaymentOptionsFailed(code, errorObj);
    }


    public interface ChangeCardPaymentOptionsListener{
        void onChangeCardPaymentOptionsSuccess(Response<ResponseChangeCardPaymentOptions> response);
        void onChangeCardPaymentOptionsFailed(String code, ErrorObj errorObj);
    }
}
