/*
 * Describes a card and its account for a reactivation request that Gson sends as JSON, with one
 * key per public field. The short constructor fills only the stop date, product type, incoming
 * card number and account reference, while the long one also copies a full set of card and account
 * details. Values stay exactly as the caller passed them: balances and dates are strings, with no
 * parsing or checks here.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * All sixteen fields are public and only three have accessors, so the rest are read and written
 * directly.
 */
public class RequestReactivateCard extends RequestObject implements Serializable {

    @SerializedName("StopCardDate")
    public String StopCardDate;
    /**
     * Integer rather than int, so it can be null and be left out of the JSON.
     */
    @SerializedName("ProductType")
    public Integer ProductType;
    @SerializedName("InCardNumber")
    public String InCardNumber;
    @SerializedName("AccountReference")
    public String AccountReference;
    @SerializedName("CurrentBalance")
    public String CurrentBalance;
    @SerializedName("CardStatus")
    public String CardStatus;
    @SerializedName("CompanyCode")
    public String CompanyCode;
    @SerializedName("ProductCode")
    public String ProductCode;
    @SerializedName("ExpiryDate")
    public String ExpiryDate;
    @SerializedName("ProductDescription")
    public String ProductDescription;
    @SerializedName("AvailableBalance")
    public String AvailableBalance;
    @SerializedName("AccountStatus")
    public String AccountStatus;
    @SerializedName("ClientNumber")
    public String ClientNumber;
    @SerializedName("CardNumber")
    public String CardNumber;
    @SerializedName("OperationalStatus")
    public String OperationalStatus;
    @SerializedName("ActivationDate")
    public String ActivationDate;


    /**
     * Leaves the other twelve fields null; under Gson defaults they are omitted, so the body
     * carries just these four keys plus whatever RequestObject adds.
     */
    public RequestReactivateCard(List<ExtendedPropertie> extendedProperties, String stopCardDate, Integer productType, String inCardNumber, String accountReference) {
        super(extendedProperties);
        StopCardDate = stopCardDate;
        ProductType = productType;
        InCardNumber = inCardNumber;
        AccountReference = accountReference;
    }

    public String getInCardNumber() {
        return InCardNumber;
    }

    public Integer getProductType() {
        return ProductType;
    }

    public String getStopCardDate() {
        return StopCardDate;
    }

    public void setInCardNumber(String inCardNumber) {
        InCardNumber = inCardNumber;
    }

    public void setProductType(Integer productType) {
        ProductType = productType;
    }

    public void setStopCardDate(String stopCardDate) {
        StopCardDate = stopCardDate;
    }


    /**
     * Thirteen string parameters sit side by side, and currentBalance comes before
     * accountReference, unlike the field order. The compiler cannot catch swapped strings, so
     * positions must be matched with care.
     */
    public RequestReactivateCard(List<ExtendedPropertie> extendedProperties, String stopCardDate, Integer productType, String inCardNumber, String currentBalance, String accountReference, String cardStatus, String companyCode, String productCode, String expiryDate, String productDescription, String availableBalance, String accountStatus, String clientNumber, String cardNumber, String operationalStatus, String activationDate) {
        super(extendedProperties);
        StopCardDate = stopCardDate;
        ProductType = productType;
        InCardNumber = inCardNumber;
        CurrentBalance = currentBalance;
        AccountReference = accountReference;
        CardStatus = cardStatus;
        CompanyCode = companyCode;
        ProductCode = productCode;
        ExpiryDate = expiryDate;
        ProductDescription = productDescription;
        AvailableBalance = availableBalance;
        AccountStatus = accountStatus;
        ClientNumber = clientNumber;
        CardNumber = cardNumber;
        OperationalStatus = operationalStatus;
        ActivationDate = activationDate;
    }
}
