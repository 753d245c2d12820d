/*
 * Relays the security configurations result to securityConfigurationsListener on the given
 * AuthModel. The field is read at callback time, so it must be set before the request completes,
 * and it may differ from its value when the request started.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSecurityConfigurations;

import retrofit2.Call;
import retrofit2.Response;

public final class SecurityConfigCallback implements BaseModel.BaseModelInterface<ResponseSecurityConfigurations> {
    public final AuthModel model;

    public SecurityConfigCallback(AuthModel authModel) {
        this.model = authModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        // The error object is passed through unchanged along with the message.
        this.model.securityConfigurationsListener.onGetSecurityConfigurationsFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseSecurityConfigurations> call,
            Response<ResponseSecurityConfigurations> response) {
        this.model.securityConfigurationsListener.onGetSecurityConfigurationsSuccess(response);
    }
}
