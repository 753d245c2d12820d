/*
 * Holds the strike type, type of service, application id, account number and mandate type for an
 * initialise request. All five are Strings passed through unchanged, and the extended properties
 * are handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditDebiCheckInitialise extends RequestObject implements Serializable {

    /**
     * Strike type, service type and mandate type are free Strings with no check against a fixed
     * set, so any text the caller passes is sent as it is.
     */
    @SerializedName("StrikeType")
    private String StrikeType;
    @SerializedName("TypeOfService")
    private String TypeOfService;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("AccountNumber")
    private String AccountNumber;
    @SerializedName("MandateType")
    private String MandateType;

    /**
     * Takes five String arguments in field order. Because they all share one type, a swapped pair
     * compiles and sends values under the wrong keys.
     */
    public RequestCreditDebiCheckInitialise(List<ExtendedPropertie> extendedProperties, String strikeType, String typeOfService, String applicationId, String accountNumber, String mandateType) {
        super(extendedProperties);
        StrikeType = strikeType;
        TypeOfService = typeOfService;
        ApplicationId = applicationId;
        AccountNumber = accountNumber;
        MandateType = mandateType;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getMandateType() {
        return MandateType;
    }

    public String getStrikeType() {
        return StrikeType;
    }

    public String getTypeOfService() {
        return TypeOfService;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setMandateType(String mandateType) {
        MandateType = mandateType;
    }

    public void setStrikeType(String strikeType) {
        StrikeType = strikeType;
    }

    public void setTypeOfService(String typeOfService) {
        TypeOfService = typeOfService;
    }
}
