/*
 * Relays the outcome of a social-banking activation request to the activationListener of a
 * SocialBankingSubscriptionModel. The reply is typed only as ResponseGeneric, so any
 * activation-specific meaning must be read from the response by that listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class SocialBankingActivationCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {

    /**
     * The activation listener is fetched through this model on each callback, so it must be
     * assigned before the request finishes.
     */
    public final SocialBankingSubscriptionModel model;

    public SocialBankingActivationCallback(SocialBankingSubscriptionModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.activationListener.onDoSocialBankingActivationFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        this.model.activationListener.onDoSocialBankingActivationSuccess(response);
    }
}
