/*
 * Pays a utility top-up. The model is also its own network callback. performUtilityTopup builds
 * the request from the input, merges the caller's headers with the input's custom headers, and
 * runs the call through executeTask. The two onTask methods then pass the outcome to the listener
 * given to the constructor.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.payments.utilityTopup.UtilityTopupInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.payments.RequestUtilityTopup;
import com.obledor.android.core.model.network.response.payments.ResponseUtilityTopup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class UtilityTopupModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseUtilityTopup>{

    /**
     * This listener is called directly from both onTask methods, so it must be non-null when a
     * result comes back.
     */
    public final UtilityTopupListener listener;

    public UtilityTopupModel(UtilityTopupListener listener) {
        this.listener = listener;
    }

    public void performUtilityTopup(HashMap<String, String> extraHeaders, UtilityTopupInput input) {
        RequestUtilityTopup request = new RequestUtilityTopup(input);

        // The merged map replaces the parameter, so the caller's headers and the input's custom
        // headers are sent together.
        extraHeaders = BaseModel.mergeMaps(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseUtilityTopup> call = apiService.payUtilityTopup(request);
            // Using this as the callback sends the result to onTaskFailed or onTaskSuccess below,
            // under the input's component tag.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        listener.onUtilityTopupFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseUtilityTopup> call, Response<ResponseUtilityTopup> response) {
        // The full Response is forwarded without a body check, so the listener must handle an
        // empty body.
        listener.onUtilityTopupSuccess(response);
    }

    public interface UtilityTopupListener {

        void onUtilityTopupSuccess(Response<ResponseUtilityTopup> response);

        void onUtilityTopupFailed(String tag, ErrorObj error);
    }
}
