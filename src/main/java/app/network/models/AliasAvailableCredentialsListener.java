/*
 * Turns a group-credentials response into an alias-credentials output, caches it in the session
 * singleton, then hands the raw response to the owning AuthModel's alias listener; failures are
 * forwarded unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import retrofit2.Call;
import retrofit2.Response;

public final class AliasAvailableCredentialsListener
        implements BaseModel.BaseModelInterface<ResponseListGroupCredential> {
    public final AuthModel parent;

    public AliasAvailableCredentialsListener(AuthModel model) {
        this.parent = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        parent.aliasListener.onGetAliasAvailableCredentialsFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseListGroupCredential> call, Response<ResponseListGroupCredential> response) {
        // A missing body skips only the caching; the listener below is still told of success, and
        // the session keeps whatever output it held before.
        if (response.body() != null) {
            AliasAvailableCredentialsOutput output = new AliasAvailableCredentialsOutput(
                    response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    response.body().getResult().getGroupCredentials());
            // Stored before the listener runs, so code reached from the success callback can
            // already read the new output from the session.
            SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(output);
        }
        parent.aliasListener.onGetAliasAvailableCredentialsSuccess(response);
    }
}
