/*
 * Holds the identifiers of a pending credit application and its client: application id, client
 * number, ID or passport number, and an address flag kept as text. Three constructors build it in
 * different states. Only the five-value constructor passes extended properties to the
 * RequestObject parent; the other two call the parent's no-argument constructor implicitly.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditGetRules extends RequestObject implements Serializable {
    @SerializedName("ApplicationId")
    private String applicationId;

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("PassportNumber")
    private String passportNumber;

    /**
     * Kept as a String rather than a Boolean, so the JSON carries whatever text the caller sets,
     * not a true or false literal.
     */
    @SerializedName("NominatedUserAddressSameAsMainUser")
    private String nominatedUserAddressSameAsMainUser;

    /**
     * Leaves every field null, to be filled through the setters.
     */
    public RequestPendingCreditGetRules() {
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getNominatedUserAddressSameAsMainUser() {
        return nominatedUserAddressSameAsMainUser;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setNominatedUserAddressSameAsMainUser(String nominatedUserAddressSameAsMainUser) {
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    /**
     * The parameter order differs from the field order: clientNumber comes first and applicationId
     * fourth. A call written in field order would silently swap String values.
     */
    public RequestPendingCreditGetRules(List<ExtendedPropertie> extendedProperties, String clientNumber, String idNumber,
                                        String passportNumber, String applicationId,
                                        String nominatedUserAddressSameAsMainUser) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.passportNumber = passportNumber;
        this.applicationId = applicationId;
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
    }
    /**
     * Sets only the application id. The other four fields stay null, and no extended properties
     * reach the parent.
     */
    public RequestPendingCreditGetRules(String applicationId) {
        this.applicationId = applicationId;
    }
}
