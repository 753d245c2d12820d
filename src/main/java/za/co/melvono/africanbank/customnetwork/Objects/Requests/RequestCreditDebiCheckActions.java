/*
 * Holds a bank code, account number, application id and client number for a check-action request,
 * passing the extended properties to RequestObject. Every value is a String stored as given and
 * sent under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditDebiCheckActions extends RequestObject implements Serializable {

    /**
     * The field names are camelCase while the JSON keys start upper-case, such as BankCode; only
     * the annotations fix how the keys are spelled.
     */
    @SerializedName("BankCode")
    private String bankCode;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * Takes four String arguments in the order bank code, account number, application id, client
     * number; swapping any two still compiles.
     */
    public RequestCreditDebiCheckActions(List<ExtendedPropertie> extendedProperties, String bankCode, String accountNumber, String applicationId, String clientNumber) {
        super(extendedProperties);
        this.bankCode = bankCode;
        this.accountNumber = accountNumber;
        this.applicationId = applicationId;
        this.clientNumber = clientNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
