/*
 * Relays identity key results to the owner's identityKeysCallback field, which is read on each
 * outcome and must be non-null when the reply arrives.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;

import retrofit2.Call;
import retrofit2.Response;

public final class IdentityKeysCallback implements BaseModel.BaseModelInterface<ResponseIdentityKeys> {
    public final IdentityKeysModel owner;

    public IdentityKeysCallback(IdentityKeysModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        // The failure message and error object are passed through exactly as received, with no
        // fallback for null.
        owner.identityKeysCallback.onGetIdentityKeysFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseIdentityKeys> call, Response<ResponseIdentityKeys> response) {
        owner.identityKeysCallback.onGetIdentityKeysSuccess(response);
    }
}
