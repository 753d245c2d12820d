/*
 * Carries five identifier strings for a registration request, set by the constructor and mapped to
 * JSON keys through @SerializedName.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("RedundantSuppression")
public class RequestRegisterInitializeSelfie extends RequestObject implements Serializable {
    /**
     * The argument order differs from the field order. nationalID is stored under the
     * "IdentificationNumber" key, and idType is stored under "IdType", which is not the
     * "IdentificationType" key used in RequestRegisterInitialize. All five parameters are Strings,
     * so passing them out of order still compiles.
     */
    public RequestRegisterInitializeSelfie(String applicationID, String nationalID, String clientNumber, String consentId, String idType) {
        super(null);
        this.ApplicationId = applicationID;
        this.IdentificationNumber = nationalID;
        this.ClientNumber = clientNumber;
        this.ConsentId = consentId;
        this.IdType = idType;
    }

    /**
     * The fields are public as well as having getters and setters, so callers can change them
     * directly after construction; Gson reads the annotated names either way.
     */
    @SerializedName("ApplicationId")
    public String ApplicationId;


    @SerializedName("IdentificationNumber")
    public String IdentificationNumber;

    @SerializedName("ClientNumber")
    public String ClientNumber;

    @SerializedName("ConsentId")
    public String ConsentId;

    @SerializedName("IdType")
    public String IdType;


    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationID) {
        ApplicationId = applicationID;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public String getConsentId() {
        return ConsentId;
    }

    public void setConsentId(String consentId) {
        ConsentId = consentId;
    }

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public String getIdentificationNumber() {
        return IdentificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        IdentificationNumber = identificationNumber;
    }
}
