package com.obledor.android.core.features.views.socialBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.GenericResultOutput;

/**
 * Screen contract for social banking manage subscription; each request reports through a matching
 * success or failure callback.
 */
public interface SocialBankingManageSubscriptionView extends BaseView {
    /**
     * Activation and deactivation report separately. Failures pass the String named response
     * together with the ErrorObj; successes pass a GenericResultOutput. showLoading and
     * hideLoading come from BaseView.
     */
    void onSocialBankingActivationFailed(String response, ErrorObj errorObj);

    void onSocialBankingDeactivationFailed(String response, ErrorObj errorObj);

    void onSocialBankingActivationSuccess(GenericResultOutput output);

    void onSocialBankingDeactivationSuccess(GenericResultOutput output);
}
