/*
 * Lists the callbacks of a social banking transfer screen, pairing each request with a success
 * method and a failure method; most of the failures take a message and an ErrorObj.
 */
package com.obledor.android.core.features.views.transfer.socialBanking;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.countryCodes.SocialBankingInternationalCodesOutput;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsWithCrossContactOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;

import java.util.List;

/**
 * Screen contract for social banking transfer; each request reports through a matching success or
 * failure callback.
 */
public interface SocialBankingTransferView extends BaseView {
    void onSocialBankingTransferFailed(String message, ErrorObj errorObj);

    void onAddContactError(String message, ErrorObj errorObj);

    void onGetInternationalCodesError(String message, ErrorObj errorObj);

    /**
     * Unlike the other failures, this one takes a resource group identifier instead of a message,
     * plus a list of detail strings.
     */
    void onMandatoryPermissionsFailed(String resourceGroupIdentifier, ErrorObj errorObj, List<String> details);

    void onSocialBankingCrossContactSubscriptionsFailed(String message, ErrorObj errorObj);

    /**
     * This callback and onAddContactSuccess both deliver a
     * SocialBankingContactsWithCrossContactOutput, so both outcomes arrive in the same output
     * type.
     */
    void onSocialBankingCrossContactSubscriptionsSuccess(SocialBankingContactsWithCrossContactOutput output);

    void onAddContactSuccess(SocialBankingContactsWithCrossContactOutput output);

    void onGetInternationalCodesSuccess(SocialBankingInternationalCodesOutput output);

    void onSocialBankingTransferSuccess(BaseTransactionOutput output);
}
