/*
 * Carries an application id and, optionally, member and identity details as a JSON request over
 * the RequestObject superclass. One constructor fills only the application id, and the other fills
 * every field. Unless Gson is set to serialize nulls, any field left null is omitted from the
 * JSON, so the short form sends ApplicationId as the only one of these keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestFuneralInsuranceGetRules extends RequestObject implements Serializable {

    @SerializedName("MainMemberClientNumber")
    private String mainMemberClientNumber;
    /**
     * A boxed Boolean so that "not stated" (null) stays distinct from false.
     */
    @SerializedName("NominatedUserAddressSameAsMainUser")
    private Boolean nominatedUserAddressSameAsMainUser;
    @SerializedName("ApplicationId")
    private String applicationId;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * The short form. The explicit null assignments repeat Java's defaults and make plain that
     * only applicationId is filled; for example, new RequestFuneralInsuranceGetRules(props, "123")
     * leaves the other five fields null.
     */
    public RequestFuneralInsuranceGetRules(List<ExtendedPropertie> extendedProperties, String applicationId) {
        super(extendedProperties);
        this.applicationId = applicationId;
        this.mainMemberClientNumber = null;
        this.nominatedUserAddressSameAsMainUser = null;
        this.passportNumber = null;
        this.idNumber = null;
        this.clientNumber = null;
    }

    /**
     * The full form. Its parameter order differs from the field order: applicationId comes third,
     * after the Boolean, and is followed by three more Strings, so mixing up positions compiles
     * without error.
     */
    public RequestFuneralInsuranceGetRules(List<ExtendedPropertie> extendedProperties, String mainMemberClientNumber, Boolean nominatedUserAddressSameAsMainUser, String applicationId, String passportNumber, String idNumber, String clientNumber) {
        super(extendedProperties);
        this.mainMemberClientNumber = mainMemberClientNumber;
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
        this.applicationId = applicationId;
        this.passportNumber = passportNumber;
        this.idNumber = idNumber;
        this.clientNumber = clientNumber;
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

    public String getMainMemberClientNumber() {
        return mainMemberClientNumber;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * Despite the is prefix, this returns a Boolean rather than a boolean, and it is null after
     * the short constructor; unboxing it then throws a NullPointerException.
     */
    public Boolean isNominatedUserAddressSameAsMainUser() {
        return nominatedUserAddressSameAsMainUser;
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

    public void setMainMemberClientNumber(String mainMemberClientNumber) {
        this.mainMemberClientNumber = mainMemberClientNumber;
    }

    public void setNominatedUserAddressSameAsMainUser(Boolean nominatedUserAddressSameAsMainUser) {
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

}
