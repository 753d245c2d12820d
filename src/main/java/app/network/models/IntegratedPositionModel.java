/*
 * Loads the integrated position using an empty request that carries the input's extended
 * properties. Instead of a separate callback class, this model implements the task callback itself
 * and passes this to executeTask. As a result, onTaskSuccess and onTaskFailed forward straight to
 * the listener given at construction. Only the input's extra headers are merged, and true is
 * passed as the second createWithCallback argument.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.integratedPosition.ResponseIntegratedPosition;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class IntegratedPositionModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseIntegratedPosition> {

    public final IntegratedPositionListener listener;

    public IntegratedPositionModel(IntegratedPositionListener listener) {
        this.listener = listener;
    }

    public void getIntegratedPosition(BaseInput input) {
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());


        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, true,
                (stubInterface ->
                {
                    Call<ResponseIntegratedPosition> call = stubInterface.getIntegratedPosition(request);
                    // Passing this makes the model its own callback. Because the listener field is
                    // final, every response from this model goes to the same listener.
                    executeTask(input.getComponentTag(), call, this);
                }));
    }

    @Override
    public void onTaskSuccess(Call<ResponseIntegratedPosition> call, Response<ResponseIntegratedPosition> response) {
        // The whole Retrofit Response is forwarded, not only its body.
        listener.onGetIntegratedPositionSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        // Failures pass the message and error object through unchanged.
        listener.onGetIntegratedPositionFailed(error, errorObj);
    }

    public interface IntegratedPositionListener {
        void onGetIntegratedPositionSuccess(Response<ResponseIntegratedPosition> body);

        void onGetIntegratedPositionFailed(String error, ErrorObj errorObj);
    }
}
