/*
 * Carries a list of SocialBankingCrossContacts along with the customer id, extended properties and
 * extended information, which the constructor passes straight to BaseInput. The list is held by
 * reference, so changes the caller makes to it after construction show through the getter. The
 * setter may replace the list entirely, including with null.
 */
package com.obledor.android.core.model.input.transfers.socialBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;

import java.util.HashMap;
import java.util.List;

public class SocialBankingCrossContactSubscriptionsInput extends BaseInput {

    public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
        return socialBankingCrossContactsList;
    }

    public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

    public SocialBankingCrossContactSubscriptionsInput(Integer customerId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> extendedInformation,
                                                       List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        super(customerId, extendedProperties, extendedInformation);
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    @Override
    public String toString() {
        // Only the contacts list is printed; the customer id and the other values held by
        // BaseInput do not appear in this string.
        final StringBuilder sb = new StringBuilder("SocialBankingCrossContactSubscriptionsInput{");
        sb.append("socialBankingCrossContactsList=").append(socialBankingCrossContactsList);
        sb.append('}');
        return sb.toString();
    }
}
