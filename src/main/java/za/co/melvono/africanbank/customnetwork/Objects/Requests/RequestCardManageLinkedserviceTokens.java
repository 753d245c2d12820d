/*
 * Carries fifteen string fields about a card token, each written to JSON under its @SerializedName
 * key. The constructor sets all fields in declaration order, and the getters and setters read or
 * replace one field at a time. The constructor does not call a RequestObject constructor with
 * extended properties, so Java runs the superclass's no-argument constructor implicitly, and no
 * extended properties are supplied here.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestCardManageLinkedserviceTokens extends RequestObject implements Serializable {

    @Expose
    @SerializedName("TokenRequesterDescription")
    private String TokenRequesterDescription;

    @Expose
    @SerializedName("MerchantInfo")
    private String MerchantInfo;

    @Expose
    @SerializedName("OperationReasonCode")
    private String OperationReasonCode;

    /**
     * LastTokenStatusUpdatedTime and TokenExpireDate are plain strings, so no date format is
     * parsed or checked here; whatever text the caller supplies is sent as is.
     */
    @Expose
    @SerializedName("LastTokenStatusUpdatedTime")
    private String LastTokenStatusUpdatedTime;

    @Expose
    @SerializedName("PanSource")
    private String PanSource;

    @Expose
    @SerializedName("ActivationVerification")
    private String ActivationVerification;

    @Expose
    @SerializedName("CardHolderSetupResult")
    private String CardHolderSetupResult;

    @Expose
    @SerializedName("EntityOfLastAction")
    private String EntityOfLastAction;

    @Expose
    @SerializedName("TokenExpireDate")
    private String TokenExpireDate;

    @Expose
    @SerializedName("TokenStatus")
    private String TokenStatus;

    @Expose
    @SerializedName("TokenType")
    private String TokenType;

    @Expose
    @SerializedName("Token")
    private String Token;

    @Expose
    @SerializedName("TokenReferenceId")
    private String TokenReferenceId;

    @Expose
    @SerializedName("TokenRequesterId")
    private String TokenRequesterId;

    /**
     * Sent under the exact key TrackAndTrace. RequestCardTokenList sends its value under the
     * different key TrackAndTraceNumber, so the two are not interchangeable in JSON.
     */
    @Expose
    @SerializedName("TrackAndTrace")
    private String TrackAndTrace;

    /**
     * Fifteen String parameters in a row mean a misordered call still compiles and sends values
     * under the wrong keys; the parameter order follows the field declarations. There is no
     * no-argument constructor, so callers pass all fifteen and use null for unknown ones, which
     * Gson's default settings leave out of the JSON.
     */
    public RequestCardManageLinkedserviceTokens(String TokenRequesterDescription, String MerchantInfo, String OperationReasonCode, String LastTokenStatusUpdatedTime, String PanSource, String ActivationVerification, String CardHolderSetupResult, String EntityOfLastAction, String TokenExpireDate, String TokenStatus, String TokenType, String Token, String TokenReferenceId, String TokenRequesterId, String TrackAndTrace) {
        this.TokenRequesterDescription = TokenRequesterDescription;
        this.MerchantInfo = MerchantInfo;
        this.OperationReasonCode = OperationReasonCode;
        this.LastTokenStatusUpdatedTime = LastTokenStatusUpdatedTime;
        this.PanSource = PanSource;
        this.ActivationVerification = ActivationVerification;
        this.CardHolderSetupResult = CardHolderSetupResult;
        this.EntityOfLastAction = EntityOfLastAction;
        this.TokenExpireDate = TokenExpireDate;
        this.TokenStatus = TokenStatus;
        this.TokenType = TokenType;
        this.Token = Token;
        this.TokenReferenceId = TokenReferenceId;
        this.TokenRequesterId = TokenRequesterId;
        this.TrackAndTrace = TrackAndTrace;
    }

    public String getActivationVerification() {
        return ActivationVerification;
    }

    public String getCardHolderSetupResult() {
        return CardHolderSetupResult;
    }

    public String getEntityOfLastAction() {
        return EntityOfLastAction;
    }

    public String getLastTokenStatusUpdatedTime() {
        return LastTokenStatusUpdatedTime;
    }

    public String getMerchantInfo() {
        return MerchantInfo;
    }

    public String getOperationReasonCode() {
        return OperationReasonCode;
    }

    public String getPanSource() {
        return PanSource;
    }

    public String getToken() {
        return Token;
    }

    public String getTokenExpireDate() {
        return TokenExpireDate;
    }

    public String getTokenReferenceId() {
        return TokenReferenceId;
    }

    public String getTokenRequesterDescription() {
        return TokenRequesterDescription;
    }

    public String getTokenRequesterId() {
        return TokenRequesterId;
    }

    public String getTokenStatus() {
        return TokenStatus;
    }

    public String getTokenType() {
        return TokenType;
    }

    public String getTrackAndTrace() {
        return TrackAndTrace;
    }

    public void setActivationVerification(String activationVerification) {
        ActivationVerification = activationVerification;
    }

    public void setCardHolderSetupResult(String cardHolderSetupResult) {
        CardHolderSetupResult = cardHolderSetupResult;
    }

    public void setEntityOfLastAction(String entityOfLastAction) {
        EntityOfLastAction = entityOfLastAction;
    }

    public void setLastTokenStatusUpdatedTime(String lastTokenStatusUpdatedTime) {
        LastTokenStatusUpdatedTime = lastTokenStatusUpdatedTime;
    }

    public void setMerchantInfo(String merchantInfo) {
        MerchantInfo = merchantInfo;
    }

    public void setOperationReasonCode(String operationReasonCode) {
        OperationReasonCode = operationReasonCode;
    }

    public void setPanSource(String panSource) {
        PanSource = panSource;
    }

    public void setToken(String token) {
        Token = token;
    }

    public void setTokenExpireDate(String tokenExpireDate) {
        TokenExpireDate = tokenExpireDate;
    }

    public void setTokenReferenceId(String tokenReferenceId) {
        TokenReferenceId = tokenReferenceId;
    }

    public void setTokenRequesterDescription(String tokenRequesterDescription) {
        TokenRequesterDescription = tokenRequesterDescription;
    }

    public void setTokenRequesterId(String tokenRequesterId) {
        TokenRequesterId = tokenRequesterId;
    }

    public void setTokenStatus(String tokenStatus) {
        TokenStatus = tokenStatus;
    }

    public void setTokenType(String tokenType) {
        TokenType = tokenType;
    }

    public void setTrackAndTrace(String trackAndTrace) {
        TrackAndTrace = trackAndTrace;
    }
}
