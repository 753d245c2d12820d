/*
 * Holds the request fields for managing a social banking subscription: an account plus two Boolean
 * flags, on top of the language, extended properties and channel info handed to BaseInput. Callers
 * either build it with the short constructor and fill it through the setters, or pass everything
 * to the full constructor. Nothing here validates or combines the values.
 */
package com.obledor.android.core.model.input.socialBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SocialBankingManageSubscriptionInput extends BaseInput {

    private String account;
    /**
     * Boxed Boolean, so this flag and authorizeSensibleData can be null as well as true or false;
     * the short constructor leaves all three fields null.
     */
    private Boolean smashingFlag;
    private Boolean authorizeSensibleData;

    public SocialBankingManageSubscriptionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo) {
        super(languageId, extendedProperties, channelInfo);
    }

    public String getAccount() {
        return account;
    }

    public Boolean getAuthorizeSensibleData() {
        return authorizeSensibleData;
    }

    public Boolean getSmashingFlag() {
        return smashingFlag;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAuthorizeSensibleData(Boolean authorizeSensibleData) {
        this.authorizeSensibleData = authorizeSensibleData;
    }

    public void setSmashingFlag(Boolean smashingFlag) {
        this.smashingFlag = smashingFlag;
    }

    public SocialBankingManageSubscriptionInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo, String account, Boolean smashingFlag, Boolean authorizeSensibleData) {
        super(languageId, extendedProperties, channelInfo);
        this.account = account;
        this.smashingFlag = smashingFlag;
        this.authorizeSensibleData = authorizeSensibleData;
    }

    /**
     * Prints only this class's three fields, none of the BaseInput values.
     */
    @Override
    public String toString() {
        return "SocialBankingManageSubscriptionInput{" +
                "account='" + account + '\'' +
                ", smashingFlag=" + smashingFlag +
                ", authorizeSensibleData=" + authorizeSensibleData +
                '}';
    }
}
