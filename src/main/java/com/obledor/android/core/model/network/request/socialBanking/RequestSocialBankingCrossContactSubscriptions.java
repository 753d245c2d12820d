/*
 * Wraps a list of cross-contact entries for a social banking subscription request. Gson sends the
 * list under the JSON key Items, alongside the extended properties given to the RequestObject
 * parent, and the single constructor needs both lists.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSocialBankingCrossContactSubscriptions extends RequestObject {

    @SerializedName(value = "Items")
    private List<SocialBankingCrossContacts> socialBankingCrossContactsList;

    public RequestSocialBankingCrossContactSubscriptions(List<ExtendedPropertie> extendedPropertieList, List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        super(extendedPropertieList);
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    /**
     * Hands back the list reference held here, so edits by the caller alter what will be sent.
     */
    public List<SocialBankingCrossContacts> getSocialBankingCrossContactsList() {
        return socialBankingCrossContactsList;
    }

    public void setSocialBankingCrossContactsList(List<SocialBankingCrossContacts> socialBankingCrossContactsList) {
        this.socialBankingCrossContactsList = socialBankingCrossContactsList;
    }

    @Override
    public String toString() {
        // Appends the list's own toString, so a null list prints as null; parent fields are left
        // out.
        return "RequestSocialBankingCrossContactSubscriptions{" +
                "socialBankingCrossContactsList=" + socialBankingCrossContactsList +
                '}';
    }
}
