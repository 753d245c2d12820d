/*
 * Adapts the base model's task callback for the identity keys request to the password recovery
 * model's identityKeysListener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards identity key results to identityKeysListener on the password recovery model.
 */
public final class PasswordRecoveryIdentityKeysCallback implements BaseModel.BaseModelInterface<ResponseIdentityKeys> {
    /**
     * The listener is read from the model each time a result arrives, so it must be set on the
     * model by then; if it is null, either override throws a NullPointerException.
     */
    public final PasswordRecoveryModel model;

    public PasswordRecoveryIdentityKeysCallback(PasswordRecoveryModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.identityKeysListener.onGetIdentityKeysFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseIdentityKeys> call, Response<ResponseIdentityKeys> response) {
        // The Response is passed through unchecked.
        this.model.identityKeysListener.onGetIdentityKeysSuccess(response);
    }
}
