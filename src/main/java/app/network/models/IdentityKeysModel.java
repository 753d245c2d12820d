/*
 * Runs two password-recovery calls: fetching identity keys and validating a recovering user. Each
 * call stores a fresh listener in a field, builds its request, obtains an API service from
 * NetworkService and executes the call under the caller's tag. Each listener reports to one of the
 * two callbacks given to the constructor.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverData;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.passwordRecovery.recover.RequestValidateRecoverUser;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class IdentityKeysModel
        extends BaseModel {
    /**
     * Reassigned by each getIdentityKeys call. The lambda reads this field when it runs, not when
     * it is created, so an overlapping second call can swap in its own listener first.
     */
    public IdentityKeysListener identityKeysListener;
    public final IdentityKeysCallback identityKeysCallback;
    /**
     * Like identityKeysListener, this is replaced on every validateRecoverUser call and read by
     * the lambda only when it runs.
     */
    public ValidateRecoverUserListener validateRecoverUserListener;
    public final ValidateRecoverUserCallback validateRecoverUserCallback;

    public interface IdentityKeysCallback {
        void onGetIdentityKeysSuccess(Response<ResponseIdentityKeys> response);

        void onGetIdentityKeysFailed(String errorMessage, ErrorObj errorObj);
    }

    public interface ValidateRecoverUserCallback {
        void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> response);

        void onValidateRecoverUserFailed(String errorMessage, ErrorObj errorObj);
    }

    public IdentityKeysModel(IdentityKeysCallback identityKeysCallback, ValidateRecoverUserCallback validateRecoverUserCallback) {
        this.identityKeysCallback = identityKeysCallback;
        this.validateRecoverUserCallback = validateRecoverUserCallback;
    }

    /**
     * The caller's headers go straight to createWithCallback without mergeMaps, and the tag
     * reaches executeTask unchanged.
     */
    public final void validateRecoverUser(RecoverData data, final Integer tag, HashMap extraHeaders) {
        validateRecoverUserListener = new ValidateRecoverUserListener(IdentityKeysModel.this);
        final RequestValidateRecoverUser validateRecoverUser = new RequestValidateRecoverUser(data);
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseValidateRecoverUser> call = apiService.validateRecoverUser(validateRecoverUser);
            executeTask(tag, call, validateRecoverUserListener);
        });
    }

    public final void getIdentityKeys(final Integer tag) {
        identityKeysListener = new IdentityKeysListener(IdentityKeysModel.this);
        final RequestEmpty requestEmpty = new RequestEmpty();
        // No headers are supplied here, and the request body is a RequestEmpty built without
        // extended properties.
        NetworkService.getInstance().createWithCallback(null, false, apiService -> {
            Call<ResponseIdentityKeys> call = apiService.getIdentityKeys(requestEmpty);
            executeTask(tag, call, identityKeysListener);
        });
    }
}
