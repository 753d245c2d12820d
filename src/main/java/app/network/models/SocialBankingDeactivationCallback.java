/*
 * Passes the outcome of a social banking deactivation request to the deactivationListener of the
 * SocialBankingSubscriptionModel passed in. Failures keep their tag and error, and successes hand
 * over the full Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public class SocialBankingDeactivationCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {


    public final SocialBankingSubscriptionModel model;

    public SocialBankingDeactivationCallback(SocialBankingSubscriptionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        // The deactivationListener field is read at callback time, so it must be set on the model
        // before the request completes.
        model.deactivationListener.onDoSocialBankingDeactivationFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // The body is not checked here, so the listener must handle a null body.
        model.deactivationListener.onDoSocialBankingDeactivationSuccess(response);
    }
}
