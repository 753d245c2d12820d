/*
 * Carries the settings for a social banking subscription change: an execution type code, an
 * account, and two Boolean flags. Gson sends each under the lower-case JSON key in its annotation.
 * Everything is set through the single constructor together with the extended properties for the
 * RequestObject parent, and each value can later be replaced by its setter.
 */
package com.obledor.android.core.model.network.request.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSocialBankingManageSubscription extends RequestObject {

    /**
     * Boxed, like the two flags below, so each can be left null instead of taking a default of 0
     * or false.
     */
    @SerializedName("executionType")
    private Integer executionType;

    @SerializedName("account")
    private String account;

    @SerializedName("smashingFlag")
    private Boolean smashingFlag;

    @SerializedName("authorizeSensibleData")
    private Boolean authorizeSensibleData;

    public RequestSocialBankingManageSubscription(List<ExtendedPropertie> extendedPropertieList, Integer executionType, String account, Boolean smashingFlag, Boolean authorizeSensibleData) {
        super(extendedPropertieList);
        this.executionType = executionType;
        this.account = account;
        this.smashingFlag = smashingFlag;
        this.authorizeSensibleData = authorizeSensibleData;
    }

    public String getAccount() {
        return account;
    }

    public Boolean getAuthorizeSensibleData() {
        return authorizeSensibleData;
    }

    public Integer getExecutionType() {
        return executionType;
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

    public void setExecutionType(Integer executionType) {
        this.executionType = executionType;
    }

    public void setSmashingFlag(Boolean smashingFlag) {
        this.smashingFlag = smashingFlag;
    }

    @Override
    public String toString() {
        // The account is wrapped in single quotes while the number and flags are not, for example
        // executionType=1, account='123', smashingFlag=true, authorizeSensibleData=null.
        return "RequestSocialBankingManageSubscription{" +
                "executionType=" + executionType +
                ", account='" + account + '\'' +
                ", smashingFlag=" + smashingFlag +
                ", authorizeSensibleData=" + authorizeSensibleData +
                '}';
    }
}
