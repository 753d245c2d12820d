/*
 * Bundles an application id, a SaveIndicators object, a BankingDetails object, a Move flag and,
 * optionally, the ClientExpirationDetails type nested in ResponseCreditPreComplianceQuestions.
 * Gson writes each under its @SerializedName key next to the extended properties held by
 * RequestObject. The two constructors differ only in whether the expiration details are set, and
 * the setters can add or replace any value before the request is written.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.BankingDetails;
import za.co.melvono.africanbank.Objects.SaveIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;

public class RequestCreditPreComplianceSaveForLater extends RequestObject implements Serializable {

    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("Indicators")
    private SaveIndicators indicators;
    @SerializedName("BankingDetails")
    private BankingDetails bankingDetails;
    /**
     * This is a boxed Boolean, so it can be true, false or null. Under Gson's default settings a
     * null value is omitted from the JSON.
     */
    @SerializedName("Move")
    private Boolean move;
    /**
     * Reuses the nested type from the response class, so expiration details read from that
     * response can be passed into this request without conversion.
     */
    @SerializedName("ClientExpirationDetails")
    private ResponseCreditPreComplianceQuestions.ClientExpirationDetails clientExpirationDetails;

    public RequestCreditPreComplianceSaveForLater(List<ExtendedPropertie> extendedProperties, String applicationId, SaveIndicators indicators, BankingDetails bankingDetails, Boolean move, ResponseCreditPreComplianceQuestions.ClientExpirationDetails clientExpirationDetails) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.indicators = indicators;
        this.bankingDetails = bankingDetails;
        this.move = move;
        this.clientExpirationDetails = clientExpirationDetails;
    }

    /**
     * Leaves clientExpirationDetails null, so under Gson's default settings the
     * ClientExpirationDetails key is absent from the JSON unless setClientExpirationDetails is
     * called first.
     */
    public RequestCreditPreComplianceSaveForLater(List<ExtendedPropertie> extendedProperties, String applicationId, SaveIndicators indicators, BankingDetails bankingDetails, Boolean move) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.indicators = indicators;
        this.bankingDetails = bankingDetails;
        this.move = move;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public BankingDetails getBankingDetails() {
        return bankingDetails;
    }

    public ResponseCreditPreComplianceQuestions.ClientExpirationDetails getClientExpirationDetails() {
        return clientExpirationDetails;
    }

    public SaveIndicators getIndicators() {
        return indicators;
    }

    public Boolean getMove() {
        return move;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankingDetails(BankingDetails bankingDetails) {
        this.bankingDetails = bankingDetails;
    }

    public void setClientExpirationDetails(ResponseCreditPreComplianceQuestions.ClientExpirationDetails clientExpirationDetails) {
        this.clientExpirationDetails = clientExpirationDetails;
    }

    public void setIndicators(SaveIndicators indicators) {
        this.indicators = indicators;
    }

    public void setMove(Boolean move) {
        this.move = move;
    }
}
