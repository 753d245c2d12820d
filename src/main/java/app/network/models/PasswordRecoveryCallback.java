/*
 * Handles the password recovery request of an AuthModel. On success it first saves the model's
 * username into ConfigData, then notifies passwordRecoveryListener; on failure it only forwards
 * the error.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;

import retrofit2.Call;
import retrofit2.Response;

public final class PasswordRecoveryCallback
        implements BaseModel.BaseModelInterface<ResponsePasswordRecovery> {
    public final AuthModel parent;

    public PasswordRecoveryCallback(AuthModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.passwordRecoveryListener.onRequestPasswordRecoveryFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponsePasswordRecovery> call, Response<ResponsePasswordRecovery> response) {
        // Done before the listener runs, so code reached from the success callback already finds
        // the username saved; a failed request leaves the stored username untouched.
        ConfigData.setConfigUsername(parent.username);
        parent.passwordRecoveryListener.onRequestPasswordRecoverySuccess(response);
    }
}
