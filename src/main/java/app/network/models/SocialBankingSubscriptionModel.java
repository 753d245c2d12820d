/*
 * Activates or deactivates a social banking subscription, in both cases through the
 * manageSocialBankingSubscription API call. Both methods build the same request body from the
 * input and the subscriptionType argument, so only subscriptionType tells the two bodies apart.
 * They also differ in the callback object each creates around this model to receive the result. No
 * headers are merged in, since null is passed for them.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.socialBanking.SocialBankingManageSubscriptionInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.socialBanking.RequestSocialBankingManageSubscription;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class SocialBankingSubscriptionModel extends BaseModel {

    public interface ActivationListener {

        void onDoSocialBankingActivationSuccess(Response<ResponseGeneric> response);

        void onDoSocialBankingActivationFailed(String message, ErrorObj error);
    }

    public interface DeactivationListener {

        void onDoSocialBankingDeactivationSuccess(Response<ResponseGeneric> response);

        void onDoSocialBankingDeactivationFailed(String message, ErrorObj error);
    }

    public final ActivationListener activationListener;

    public final DeactivationListener deactivationListener;

    /**
     * Takes both listeners at once, unlike the one-listener constructors of the other models here;
     * both fields are final.
     */
    public SocialBankingSubscriptionModel(
        ActivationListener activationListener,
        DeactivationListener deactivationListener
    ) {
        this.activationListener = activationListener;
        this.deactivationListener = deactivationListener;
    }

    public void activateSocialBanking(SocialBankingManageSubscriptionInput input, int subscriptionType) {
        final BaseModelInterface callback = new SocialBankingActivationCallback(this);
        // Request fields, in order: extended properties, subscriptionType, account, the
        // getSmashingFlag value and the getAuthorizeSensibleData value.
        final RequestSocialBankingManageSubscription subscription = new RequestSocialBankingManageSubscription(input.getExtendedProperties(),
                subscriptionType, input.getAccount(), input.getSmashingFlag(), input.getAuthorizeSensibleData());
        // null headers and a false flag: the input's custom extra headers are not merged in here,
        // unlike in the other models.
        NetworkService.getInstance().createWithCallback(null, false, api -> {
            Call<ResponseGeneric> call = api.manageSocialBankingSubscription(subscription);
            // The callback built above, not this model, receives the task's outcome.
            this.executeTask(input.getComponentTag(), call, callback);
        });
    }

    public void deactivateSocialBanking(SocialBankingManageSubscriptionInput input, int subscriptionType) {
        final BaseModelInterface callback = new SocialBankingDeactivationCallback(this);
        // Same body as in activateSocialBanking; the caller's subscriptionType is what sets the
        // request apart.
        final RequestSocialBankingManageSubscription subscription = new RequestSocialBankingManageSubscription(input.getExtendedProperties(),
                subscriptionType, input.getAccount(), input.getSmashingFlag(), input.getAuthorizeSensibleData());
        NetworkService.getInstance().createWithCallback(null, false, api -> {
            Call<ResponseGeneric> call = api.manageSocialBankingSubscription(subscription);
            // Same API method as activation; only the callback differs.
            this.executeTask(input.getComponentTag(), call, callback);
        });
    }
}
