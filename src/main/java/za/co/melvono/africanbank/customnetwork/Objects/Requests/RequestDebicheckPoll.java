/*
 * Carries a DebiCheck polling request body of five strings: a unique reference, application id,
 * account reference, type of service and client number. The constructor passes the extended
 * properties to RequestObject and assigns the five strings in that order, and getters and setters
 * read or replace one field each. Gson writes each field under its @SerializedName key.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDebicheckPoll extends RequestObject implements Serializable {

   @SerializedName("UniqueReference")
    private String UniqueReference;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("AccountReference")
    private String AccountReference;
    /**
     * Type of service is free text here; no set of allowed values is enforced.
     */
    @SerializedName("TypeOfService")
    private String TypeOfService;
    @SerializedName("ClientNumber")
    private String ClientNumber;

    /**
     * All five parameters are Strings, so their position is the only thing tying each argument to
     * its key; passing applicationId where uniqueReference is expected still compiles.
     */
    public RequestDebicheckPoll(List<ExtendedPropertie> extendedProperties, String uniqueReference, String applicationId, String accountReference, String typeOfService, String clientNumber) {
        super(extendedProperties);
        UniqueReference = uniqueReference;
        ApplicationId = applicationId;
        AccountReference = accountReference;
        TypeOfService = typeOfService;
        ClientNumber = clientNumber;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getTypeOfService() {
        return TypeOfService;
    }

    public String getUniqueReference() {
        return UniqueReference;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setTypeOfService(String typeOfService) {
        TypeOfService = typeOfService;
    }

    public void setUniqueReference(String uniqueReference) {
        UniqueReference = uniqueReference;
    }
}
