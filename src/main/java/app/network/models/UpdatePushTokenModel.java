/*
 * Sends a device push token update to the server and reports the result to one listener.
 * updatePushToken builds the request inside the client lambda and runs it with one shared callback
 * field. That callback forwards both outcomes straight to the listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.updatePushToken.RequestUpdatePushToken;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class UpdatePushTokenModel extends BaseModel {

    public final UpdatePushTokenListener listener;
    /**
     * Created along with the model and reused for every update. It reads listener only when an
     * outcome arrives, and the constructor has set it by then.
     */
    public final BaseModelInterface<ResponseUpdatePushToken> tokenCallback = new BaseModelInterface<ResponseUpdatePushToken>() {
        @Override
        public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
            listener.onUpdatePushTokenFailed(responseMessage, errorObj);
        }

        @Override
        public void onTaskSuccess(Call<ResponseUpdatePushToken> call, Response<ResponseUpdatePushToken> response) {
            listener.onUpdatePushTokenSuccess(response);
        }
    };

    public UpdatePushTokenModel(UpdatePushTokenListener listener) {
        this.listener = listener;
    }

    public final void updatePushToken(UpdatePushTokenInput updatePushTokenInput, HashMap<String,String> extraHeaders) {
        // Unlike the other models here, this uses the cookieless client factory and passes the
        // caller's headers as given, with no merge of input headers.
        NetworkService.getInstance().createWithoutCookieWithCallback(extraHeaders, false, retroBank -> {
            Call<ResponseUpdatePushToken> call = retroBank.updatePushToken(new RequestUpdatePushToken(updatePushTokenInput));
            executeTask(updatePushTokenInput.getComponentTag(), call, tokenCallback);
        });
    }

    public interface UpdatePushTokenListener {
        void onUpdatePushTokenSuccess(Response<ResponseUpdatePushToken> response);

        void onUpdatePushTokenFailed(String message, ErrorObj error);
    }
}
