/*
 * Gson data object describing one authorization. It holds the ids of the user, customer, contact
 * and contact detail, plus an alias with its type id, description and value. It also carries the
 * authorizer's number and name, a flag, a profile id and value, a creation date and a reason. Each
 * field reads the JSON key named in its @SerializedName. Two constructors build instances in code
 * and differ only in whether reason is set. Plain getters and setters expose every field without
 * checks.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Authorization implements Serializable {
    /**
     * Explicit serialization id; keep it stable across compatible edits so instances serialized
     * earlier still read back.
     */
    private static final long serialVersionUID = 8583797695589081402L;

    @SerializedName("AuthorizationUserName")
    private String authorizationUserName;
    /**
     * The user, customer, alias and contact ids are Strings, not numbers, so leading zeros or
     * non-digit characters from the JSON are kept as sent.
     */
    @SerializedName("AuthorizationUserId")
    private String authorizationUserId;
    @SerializedName("AuthorizationCustomerId")
    private String authorizationCustomerId;
    @SerializedName("AuthorizationAliasId")
    private String authorizationAliasId;
    /**
     * The alias type is a numeric id paired with authorizationAliasTypeDescription as text; both
     * come from separate JSON keys, and nothing keeps them consistent.
     */
    @SerializedName("AuthorizationAliasTypeId")
    private Integer authorizationAliasTypeId;
    @SerializedName("AuthorizerNumber")
    private String authorizerNumber;
    @SerializedName("AuthorizationAliasTypeDescription")
    private String authorizationAliasTypeDescription;
    @SerializedName("AuthorizationAliasValue")
    private String authorizationAliasValue;
    @SerializedName("AuthorizationContactId")
    private String authorizationContactId;
    /**
     * The contact detail id is an Integer while authorizationContactId is a String, so the two ids
     * are not interchangeable.
     */
    @SerializedName("AuthorizationContactDetailId")
    private Integer authorizationContactDetailId;
    @SerializedName("AuthorizerName")
    private String authorizerName;
    /**
     * Boxed Boolean with three states: true, false, and null when the key is absent. Test it with
     * Boolean.TRUE.equals rather than unboxing, which throws on null.
     */
    @SerializedName("IsAnAuthorization")
    private Boolean isAnAuthorization;
    /**
     * Profile id and value pair like the alias type fields: a numeric id plus a separate string,
     * each from its own key.
     */
    @SerializedName("AuthorizationProfileId")
    private Integer authorizationProfileId;
    @SerializedName("AuthorizationProfileValue")
    private String authorizationProfileValue;
    /**
     * The creation date is kept as the raw JSON string; no parsing or time zone handling happens
     * here.
     */
    @SerializedName("AuthorizationCreationDate")
    private String authorizationCreationDate;
    /**
     * The JSON key is AuthorizationReason while the field is named reason; renaming the field is
     * harmless, but changing the annotation breaks the mapping.
     */
    @SerializedName("AuthorizationReason")
    private String reason;

    /**
     * Static accessor for the serialization constant; it reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * Fifteen-argument form: the same as the longer constructor but it leaves reason null, so
     * toString shows reason='null' until setReason is called.
     */
    public Authorization(String authorizationUserName, String authorizationUserId, String authorizationCustomerId, String authorizationAliasId, Integer authorizationAliasTypeId, String authorizerNumber, String authorizationAliasTypeDescription, String authorizationAliasValue, String authorizationContactId, Integer authorizationContactDetailId, String authorizerName, Boolean isAnAuthorization, Integer authorizationProfileId, String authorizationProfileValue, String authorizationCreationDate) {
        this.authorizationUserName = authorizationUserName;
        this.authorizationUserId = authorizationUserId;
        this.authorizationCustomerId = authorizationCustomerId;
        this.authorizationAliasId = authorizationAliasId;
        this.authorizationAliasTypeId = authorizationAliasTypeId;
        this.authorizerNumber = authorizerNumber;
        this.authorizationAliasTypeDescription = authorizationAliasTypeDescription;
        this.authorizationAliasValue = authorizationAliasValue;
        this.authorizationContactId = authorizationContactId;
        this.authorizationContactDetailId = authorizationContactDetailId;
        this.authorizerName = authorizerName;
        this.isAnAuthorization = isAnAuthorization;
        this.authorizationProfileId = authorizationProfileId;
        this.authorizationProfileValue = authorizationProfileValue;
        this.authorizationCreationDate = authorizationCreationDate;
    }

    /**
     * The getter and setter names drop the is prefix; Gson maps the field itself, so these method
     * names do not affect the JSON key.
     */
    public Boolean getAnAuthorization() {
        return isAnAuthorization;
    }

    public String getAuthorizationAliasId() {
        return authorizationAliasId;
    }

    public String getAuthorizationAliasTypeDescription() {
        return authorizationAliasTypeDescription;
    }

    public Integer getAuthorizationAliasTypeId() {
        return authorizationAliasTypeId;
    }

    public String getAuthorizationAliasValue() {
        return authorizationAliasValue;
    }

    public Integer getAuthorizationContactDetailId() {
        return authorizationContactDetailId;
    }

    public String getAuthorizationContactId() {
        return authorizationContactId;
    }

    public String getAuthorizationCreationDate() {
        return authorizationCreationDate;
    }

    public String getAuthorizationCustomerId() {
        return authorizationCustomerId;
    }

    public Integer getAuthorizationProfileId() {
        return authorizationProfileId;
    }

    public String getAuthorizationProfileValue() {
        return authorizationProfileValue;
    }

    public String getAuthorizationUserId() {
        return authorizationUserId;
    }

    public String getAuthorizationUserName() {
        return authorizationUserName;
    }

    public String getAuthorizerName() {
        return authorizerName;
    }

    public String getAuthorizerNumber() {
        return authorizerNumber;
    }

    /**
     * Null for objects built with the fifteen-argument constructor unless setReason ran
     * afterwards.
     */
    public String getReason() {
        return reason;
    }

    /**
     * No this prefix is needed because the parameter name anAuthorization differs from the field
     * name.
     */
    public void setAnAuthorization(Boolean anAuthorization) {
        isAnAuthorization = anAuthorization;
    }

    public void setAuthorizationAliasId(String authorizationAliasId) {
        this.authorizationAliasId = authorizationAliasId;
    }

    public void setAuthorizationAliasTypeDescription(String authorizationAliasTypeDescription) {
        this.authorizationAliasTypeDescription = authorizationAliasTypeDescription;
    }

    public void setAuthorizationAliasTypeId(Integer authorizationAliasTypeId) {
        this.authorizationAliasTypeId = authorizationAliasTypeId;
    }

    public void setAuthorizationAliasValue(String authorizationAliasValue) {
        this.authorizationAliasValue = authorizationAliasValue;
    }

    public void setAuthorizationContactDetailId(Integer authorizationContactDetailId) {
        this.authorizationContactDetailId = authorizationContactDetailId;
    }

    public void setAuthorizationContactId(String authorizationContactId) {
        this.authorizationContactId = authorizationContactId;
    }

    public void setAuthorizationCreationDate(String authorizationCreationDate) {
        this.authorizationCreationDate = authorizationCreationDate;
    }

    public void setAuthorizationCustomerId(String authorizationCustomerId) {
        this.authorizationCustomerId = authorizationCustomerId;
    }

    public void setAuthorizationProfileId(Integer authorizationProfileId) {
        this.authorizationProfileId = authorizationProfileId;
    }

    public void setAuthorizationProfileValue(String authorizationProfileValue) {
        this.authorizationProfileValue = authorizationProfileValue;
    }

    public void setAuthorizationUserId(String authorizationUserId) {
        this.authorizationUserId = authorizationUserId;
    }

    public void setAuthorizationUserName(String authorizationUserName) {
        this.authorizationUserName = authorizationUserName;
    }

    public void setAuthorizerName(String authorizerName) {
        this.authorizerName = authorizerName;
    }

    public void setAuthorizerNumber(String authorizerNumber) {
        this.authorizerNumber = authorizerNumber;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Lists all sixteen fields in declaration order. String values appear in quotes, so a null
     * string prints as 'null', while a null number or flag prints bare as null.
     */
    @Override
    public String toString() {
        return "Authorization{" +
                "authorizationUserName='" + authorizationUserName + '\'' +
                ", authorizationUserId='" + authorizationUserId + '\'' +
                ", authorizationCustomerId='" + authorizationCustomerId + '\'' +
                ", authorizationAliasId='" + authorizationAliasId + '\'' +
                ", authorizationAliasTypeId=" + authorizationAliasTypeId +
                ", authorizerNumber='" + authorizerNumber + '\'' +
                ", authorizationAliasTypeDescription='" + authorizationAliasTypeDescription + '\'' +
                ", authorizationAliasValue='" + authorizationAliasValue + '\'' +
                ", authorizationContactId='" + authorizationContactId + '\'' +
                ", authorizationContactDetailId=" + authorizationContactDetailId +
                ", authorizerName='" + authorizerName + '\'' +
                ", isAnAuthorization=" + isAnAuthorization +
                ", authorizationProfileId=" + authorizationProfileId +
                ", authorizationProfileValue='" + authorizationProfileValue + '\'' +
                ", authorizationCreationDate='" + authorizationCreationDate + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    /**
     * Full sixteen-argument form; the argument order follows field declaration order with reason
     * last. Neighbouring parameters often share a type, such as the first four Strings, so the
     * compiler cannot catch a swapped pair.
     */
    public Authorization(String authorizationUserName, String authorizationUserId, String authorizationCustomerId, String authorizationAliasId, Integer authorizationAliasTypeId, String authorizerNumber, String authorizationAliasTypeDescription, String authorizationAliasValue, String authorizationContactId, Integer authorizationContactDetailId, String authorizerName, Boolean isAnAuthorization, Integer authorizationProfileId, String authorizationProfileValue, String authorizationCreationDate, String reason) {
        this.authorizationUserName = authorizationUserName;
        this.authorizationUserId = authorizationUserId;
        this.authorizationCustomerId = authorizationCustomerId;
        this.authorizationAliasId = authorizationAliasId;
        this.authorizationAliasTypeId = authorizationAliasTypeId;
        this.authorizerNumber = authorizerNumber;
        this.authorizationAliasTypeDescription = authorizationAliasTypeDescription;
        this.authorizationAliasValue = authorizationAliasValue;
        this.authorizationContactId = authorizationContactId;
        this.authorizationContactDetailId = authorizationContactDetailId;
        this.authorizerName = authorizerName;
        this.isAnAuthorization = isAnAuthorization;
        this.authorizationProfileId = authorizationProfileId;
        this.authorizationProfileValue = authorizationProfileValue;
        this.authorizationCreationDate = authorizationCreationDate;
        this.reason = reason;
    }
}
