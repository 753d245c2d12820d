/*
 * Fetches international codes and acts as its own callback. getInternationalCodes passes this to
 * executeTask, so results come back to onTaskSuccess and onTaskFailed below, which hand them to
 * the listener. Unlike the other models here, the caller chooses the second createWithCallback
 * flag through showLoading. The api call takes no request object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class InternationalCodesModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGetInternationalCodes> {

    public final InternationalCodesListener listener;

    public InternationalCodesModel(InternationalCodesListener listener) {
        this.listener = listener;
    }

    public void getInternationalCodes(boolean showLoading, BaseInput baseObj) {
        HashMap<String, String> map = BaseModel.mergeMaps(null, baseObj.getCustomExtraHeaders());
        // showLoading is forwarded unchanged as the flag NetworkService receives.
        NetworkService.getInstance().createWithCallback(map, showLoading, (api) -> {
            Call<ResponseGetInternationalCodes> call = api.getInternationalCodes();
            executeTask(baseObj.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetInternationalCodes> call, Response<ResponseGetInternationalCodes> response) {
        // A null listener is allowed; the result is then dropped.
        if (listener != null) {
            listener.onGetInternationalCodesSuccess(response);
        }
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // Same null guard as onTaskSuccess, so a model built without a listener fails silently.
        if (listener != null) {
            listener.onGetInternationalCodesError(message, errorObj);
        }
    }

    public interface InternationalCodesListener {
        void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> response);

        void onGetInternationalCodesError(String message, ErrorObj errorObj);
    }
}
