/*
 * Reports the outcome of changing the omnichannel code to the changeListener of the
 * OmnichannelCodeModel it holds: the Retrofit Response on success, or the error text and object on
 * failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class OmnichannelCodeCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final OmnichannelCodeModel model;

    public OmnichannelCodeCallback(OmnichannelCodeModel model) {
        this.model = model;
    }
    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The listener is fetched from the model each time, so it must be non-null when the
        // response comes back.
        model.changeListener.onChangeOmnichannelCodeSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.changeListener.onChangeOmnichannelCodeFailed(error, errorObj);
    }
}
