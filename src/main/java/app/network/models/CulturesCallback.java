/*
 * Relays the outcome of a cultures request to the listener of the CulturesModel it holds, passing
 * failure details or the full Retrofit response through unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;

import retrofit2.Call;
import retrofit2.Response;

public final class CulturesCallback implements BaseModel.BaseModelInterface<ResponseCultures> {
    /**
     * The callback holds the model, not its listener, so the listener is looked up only when a
     * result comes in.
     */
    public final CulturesModel culturesModel;


    public CulturesCallback(CulturesModel culturesModel) {
        this.culturesModel = culturesModel;
    }

    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        culturesModel.listener.onGetCulturesFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCultures> call, Response<ResponseCultures> response) {
        culturesModel.listener.onGetCulturesSuccess(response);
    }
}
