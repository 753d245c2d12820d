/*
 * Models the request that activates an alias and customizes it. It sets a new alias, a new access
 * code and that code's type id, the answers to the security questions, a chosen security image and
 * the alias type id. These six values are added to the base class's extended properties. The
 * constructor sets them all at once, and each setter replaces a single value.
 */
package com.obledor.android.core.model.network.request.registration;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityImage;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestActivateAndCustomizeAlias extends RequestObject {

    /**
     * The Java field is called alias, but it is sent under the key "NewAlias".
     */
    @SerializedName("NewAlias")
    private String alias;
    @SerializedName("NewAccessCode")
    private String newAccessCode;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    /**
     * The list holds SecurityAnswer objects even though its key says "SecurityQuestions". It is
     * stored by reference, so changes the caller makes later are included in the request.
     */
    @SerializedName("SecurityQuestions")
    private List<SecurityAnswer> securityQuestions;
    @SerializedName("SecurityImage")
    private SecurityImage securityImage;
    /**
     * Both type ids in this class are boxed Integers and may be null, unlike the primitive int
     * used for the same kind of id in RequestRegistration.
     */
    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;

    public RequestActivateAndCustomizeAlias(List<ExtendedPropertie> extendedProperties, String alias, String newAccessCode, Integer accessCodeTypeId, List<SecurityAnswer> securityQuestions, SecurityImage securityImage, Integer aliasTypeId) {
        super(extendedProperties);
        this.alias = alias;
        this.newAccessCode = newAccessCode;
        this.accessCodeTypeId = accessCodeTypeId;
        this.securityQuestions = securityQuestions;
        this.securityImage = securityImage;
        this.aliasTypeId = aliasTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getAlias() {
        return alias;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public SecurityImage getSecurityImage() {
        return securityImage;
    }

    public List<SecurityAnswer> getSecurityQuestions() {
        return securityQuestions;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setSecurityImage(SecurityImage securityImage) {
        this.securityImage = securityImage;
    }

    public void setSecurityQuestions(List<SecurityAnswer> securityQuestions) {
        this.securityQuestions = securityQuestions;
    }

    @Override
    public String toString() {
        // Prints all six fields declared here, including the new access code. The security answers
        // are printed through the list's toString, and the base class's extended properties are
        // not included.
        return "RequestActivateAndCustomizeAlias{" +
                "alias='" + alias + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", securityQuestions=" + securityQuestions +
                ", securityImage=" + securityImage +
                ", aliasTypeId=" + aliasTypeId +
                '}';
    }
}
