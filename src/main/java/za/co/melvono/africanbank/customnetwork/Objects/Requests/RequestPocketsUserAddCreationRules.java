/*
 * Bundles the values a creation-rules call sends: client number, ID number, passport number,
 * application id, a flag saying whether the nominated user's address matches the main user's, and
 * the main member's client number. Its only constructor requires an extended-property list and
 * passes it to the RequestObject base, then copies the six values. The getters and setters expose
 * each field unchanged, and each value is written under the JSON key named in its annotation.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsUserAddCreationRules extends RequestObject implements Serializable
{
    /**
     * The ID number and passport number are separate arguments. Nothing here requires exactly one
     * of them, so both may be given or both may be null.
     */
    public RequestPocketsUserAddCreationRules(List<ExtendedPropertie> extendedProperties,
                                              String clientNumber,
                                              String idNumber,
                                              String passportNumber,
                                              String applicationId,
                                              Boolean nominatedUserAddressSameAsMainUser,
                                              String mainMemberClientNumber)
    {
        super(extendedProperties);

        this.clientNumber = clientNumber;
        this.idNumber = idNumber;
        this.passportNumber = passportNumber;
        this.applicationId = applicationId;
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
        this.mainMemberClientNumber = mainMemberClientNumber;
    }

    public String getApplicationId()
    {
        return applicationId;
    }

    public String getClientNumber()
    {
        return clientNumber;
    }

    public String getIdNumber()
    {
        return idNumber;
    }

    public String getMainMemberClientNumber()
    {
        return mainMemberClientNumber;
    }

    /**
     * Returns the boxed Boolean as stored, so a caller that unboxes it directly gets a
     * NullPointerException when it was never set.
     */
    public Boolean getNominatedUserAddressSameAsMainUser()
    {
        return nominatedUserAddressSameAsMainUser;
    }

    public String getPassportNumber()
    {
        return passportNumber;
    }

    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }

    public void setClientNumber(String clientNumber)
    {
        this.clientNumber = clientNumber;
    }

    public void setIdNumber(String idNumber)
    {
        this.idNumber = idNumber;
    }

    public void setMainMemberClientNumber(String mainMemberClientNumber)
    {
        this.mainMemberClientNumber = mainMemberClientNumber;
    }

    public void setNominatedUserAddressSameAsMainUser(Boolean nominatedUserAddressSameAsMainUser)
    {
        this.nominatedUserAddressSameAsMainUser = nominatedUserAddressSameAsMainUser;
    }

    public void setPassportNumber(String passportNumber)
    {
        this.passportNumber = passportNumber;
    }

    @SerializedName("ClientNumber")
    private String clientNumber;

    @SerializedName("IdNumber")
    private String idNumber;

    @SerializedName("PassportNumber")
    private String passportNumber;

    @SerializedName("ApplicationId")
    private String applicationId;

    /**
     * A Boolean rather than a boolean, so it can hold three states: true, false, or null when the
     * caller gave no answer.
     */
    @SerializedName("NominatedUserAddressSameAsMainUser")
    private Boolean nominatedUserAddressSameAsMainUser;

    @SerializedName("MainMemberClientNumber")
    private String mainMemberClientNumber;
}
