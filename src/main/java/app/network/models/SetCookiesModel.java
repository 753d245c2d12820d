/*
 * Sends a set-cookies request and reports the outcome to its listener through a new
 * SetCookiesCallback created for each call.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SetCookiesModel extends BaseModel {

    public final SetCookiesListener listener;

    public SetCookiesModel(SetCookiesListener listener) {
        this.listener = listener;
    }

    public interface SetCookiesListener {
        void onSetCookiesSuccess(Response<ResponseSetCookies> response);

        void onSetCookiesFailed(String s, ErrorObj error);
    }

    /**
     * Unlike most requests here, no body is built: api.setCookies takes no arguments, so only the
     * input's custom headers and component tag are used.
     */
    public final void getSetCookies(BaseInput input) {
        final SetCookiesCallback callback = new SetCookiesCallback(this);
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        // The headers come from merging a null base with the input's custom extra headers, and the
        // second argument is false.
        NetworkService.getInstance().createWithCallback(result, false, api -> {
            final Call<ResponseSetCookies> call = api.setCookies();
            executeTask(input.getComponentTag(), call, callback);
        });
    }
}
