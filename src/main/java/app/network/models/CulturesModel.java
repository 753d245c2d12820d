/*
 * Requests the list of cultures from the network service for the CulturesListener given at
 * construction. getCultures wraps the input's extended properties in an empty-body request. Once
 * NetworkService supplies the api, it runs the call through executeTask with a CulturesCallback
 * built on this model, tagged with the input's component tag.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CulturesModel extends BaseModel {

    public final CulturesListener listener;

    public CulturesModel(final CulturesListener listener) {
        this.listener = listener;
    }

    public void getCultures(BaseInput input) {
        final CulturesCallback callback = new CulturesCallback(this);
        final RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        // Null is passed where other models pass caller-supplied extra params, so only the input's
        // custom headers are given.
        HashMap<String, String> map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseCultures> call = api.getCultures(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    public interface CulturesListener {
        void onGetCulturesSuccess(Response<ResponseCultures> response);

        void onGetCulturesFailed(String message, ErrorObj error);
    }
}
