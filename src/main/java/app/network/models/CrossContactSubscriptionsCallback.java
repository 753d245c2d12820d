/*
 * Hands the outcome of a social banking cross-contact subscriptions request to the
 * subscriptionsListener of the SocialBankingModel it was built with. A failure carries the message
 * and error object, a success carries the whole Retrofit response, and neither is checked here.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;

import retrofit2.Call;
import retrofit2.Response;

public final class CrossContactSubscriptionsCallback implements BaseModel.BaseModelInterface<ResponseSocialBankingCrossContactSubscriptions> {

    /**
     * The listener is read from this model on every call, so it must be set on the model by the
     * time a result is delivered.
     */
    public final SocialBankingModel socialBankingModel;

    public CrossContactSubscriptionsCallback(SocialBankingModel socialBankingModel) {
        this.socialBankingModel = socialBankingModel;
    }

    @Override
    public void onTaskFailed(String s, ErrorObj errorObj) {
        socialBankingModel.subscriptionsListener.onDoSocialBankingCrossContactSubscriptionsFailed(s, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseSocialBankingCrossContactSubscriptions> call, Response<ResponseSocialBankingCrossContactSubscriptions> response) {
        socialBankingModel.subscriptionsListener.onDoSocialBankingCrossContactSubscriptionsSuccess(response);
    }
}
