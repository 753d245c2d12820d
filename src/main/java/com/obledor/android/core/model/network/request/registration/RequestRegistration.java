/*
 * Models a registration request carrying an alias, an SMS token, the old and new access codes and
 * the access code type id, plus the base class's extended properties. The constructor sets all
 * five values, and the getters and setters expose each one on its own.
 */
package com.obledor.android.core.model.network.request.registration;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestRegistration extends RequestObject {

    @SerializedName("alias")
    private String alias;
    @SerializedName("smsToken")
    private String smsToken;
    /**
     * The JSON keys must match the server exactly. They mix lower-case ("alias", "smsToken",
     * "oldAcessCode") and capitalized ("NewAcessCode", "AccessCodeTypeId") spellings, and renaming
     * the Java fields does not change them.
     */
    @SerializedName("oldAcessCode")
    private String oldAccessCode;
    @SerializedName("NewAcessCode")
    private String newAccessCode;
    /**
     * The field is a primitive int, so it can never be null and always has a number when the
     * object is serialized.
     */
    @SerializedName("AccessCodeTypeId")
    private int accessCodeTypeId;

    public RequestRegistration(List<ExtendedPropertie> extendedProperties, String alias, String smsToken, String oldAccessCode, String newAccessCode, int accessCodeTypeId) {
        super(extendedProperties);
        this.alias = alias;
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public int getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getAlias() {
        return alias;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getOldAccessCode() {
        return oldAccessCode;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setAccessCodeTypeId(int accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setOldAccessCode(String oldAccessCode) {
        this.oldAccessCode = oldAccessCode;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    @Override
    public String toString() {
        // Prints the five fields declared here, including both access codes and the SMS token. The
        // base class's extended properties are not included.
        return "RequestRegistration{" +
                "alias='" + alias + '\'' +
                ", smsToken='" + smsToken + '\'' +
                ", oldAccessCode='" + oldAccessCode + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }
}
