/*
 * Requests a password-recovery token via api.sendOtp and routes the outcome to its listener
 * through a RecoverTokenCallback kept in a public field.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

public final class PasswordRecoveryTokenModel extends BaseModel {

    public final PasswordRecoveryTokenListener listener;
    /**
     * Replaced by each requestRecoverToken call; the lambda reads this field when it runs.
     */
    public RecoverTokenCallback tokenCallback;

    public PasswordRecoveryTokenModel(PasswordRecoveryTokenListener listener) {
        this.listener = listener;
    }

    public interface PasswordRecoveryTokenListener {
        void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> response);

        void onGetSendRecoverTokenFailed(String s, ErrorObj error);
    }

    /**
     * componentTag is passed to executeTask as is. Unlike most models here, no input object
     * supplies extended properties or extra headers, and the body is a RequestEmpty built with no
     * arguments.
     */
    public final void requestRecoverToken(Integer componentTag) {
        tokenCallback = new RecoverTokenCallback(this);
        final RequestEmpty requestEmpty = new RequestEmpty();

        // A null header map is passed rather than a merged one, together with false as the second
        // argument.
        NetworkService.getInstance().createWithCallback(null, false, api -> {
            final Call<ResponseOtpTokenPasswordRecovery> call = api.sendOtp(requestEmpty);
            executeTask(componentTag, call, tokenCallback);
        });
    }
}
