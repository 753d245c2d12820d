/*
 * Request body of six String values, which Gson writes under the keys ClientNumber, IdNumber,
 * PassportNumber, ApplicationId, NominatedUserAddressSameAsMainUser and MainMemberClientNumber.
 * Values are stored as given through the constructor or setters, with no checks. By Gson's default
 * settings, nulls are left out of the JSON.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInvestmentRules extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * IdNumber and PassportNumber are separate fields. Nothing here requires either one, or stops
     * both from being set.
     */
    @SerializedName("IdNumber")
    private String idNumber;
    @SerializedName("PassportNumber")
    private String passportNumber;
    @SerializedName("ApplicationId")
    private String applicationId;
    /**
     * Held as a String rather than a boolean, so Gson writes whatever text is passed as a JSON
     * string, for example "true" rather than true.
     */
    @SerializedName("NominatedUserAddressSameAsMainUser")
    private String nominatedUserAddressSameAsMainUser;
    @SerializedName("MainMemberClientNumber")
    private String mainMemberClientNumber;

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMainMemberClientNumber() {
        return mainMemberClientNumber;
    }

    public void setMainMemberClientNumber(String mainMemberClientNumber) {
        this.mainMemberClientNumber = mainMemberClientNumber;
    }

    public String getNominatedUserAddressSameAsMainUser() {
        return nominatedUserAddressSameAsMainUser;
    }

    public void setNominatedUserAddressSameAsMainUser(String nominatedUserAddressSameAsMainUser) {
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
    }

    public String getPassportNumber() {
        return passportNumber;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    /**
     * All six arguments after the extended properties are Strings, in this order: client number,
     * id number, passport number, application id, address flag, main member client number. A
     * swapped pair therefore compiles and is sent under the wrong keys.
     */
    public RequestInvestmentRules(List<ExtendedPropertie> extendedProperties, String clientNumber, String idNumber, String passportNumber, String applicationId,
                                  String nominatedUserAddressSameAsMainUser, String mainMemberClientNumber) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.passportNumber = passportNumber;
        this.applicationId = applicationId;
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
        this.mainMemberClientNumber = mainMemberClientNumber;
    }
}
