/*
 * Builds one request body from employment and contact details: phone number entries, employer,
 * call preferences, relationship, client type, application id and client number. The constructor
 * sets every field and forwards the extended properties to RequestObject. The public fields,
 * getters and setters all let a caller change any value afterwards. Each field has both @Expose
 * and @SerializedName, so it is written under its capitalised JSON key, and it is still included
 * when Gson is set to write only exposed fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;

public class RequestPendingSaveEmploymentDetails extends RequestObject implements Serializable {
    @Expose
    @SerializedName("PhoneNumberDetails")
    public List<PhoneNumberProfileDetail> PhoneNumberDetails;
    @Expose
    @SerializedName("EmployerName")
    public String EmployerName;
    @Expose
    @SerializedName("BestTimeToCall")
    public String BestTimeToCall;
    /**
     * This is a String, not a boolean, so whatever text the caller passes is sent unchanged.
     */
    @Expose
    @SerializedName("ReceiveCallsAtWork")
    public String ReceiveCallsAtWork;
    @Expose
    @SerializedName("Relationship")
    public String Relationship;
    @Expose
    @SerializedName("ClientType")
    public String ClientType;
    @Expose
    @SerializedName("ApplicationId")
    public String ApplicationId;
    @Expose
    @SerializedName("ClientNumber")
    public String ClientNumber;

    /**
     * The list is followed by eight String arguments in field declaration order. Swapping two of
     * them still compiles and sends the values under the wrong JSON keys.
     */
    public RequestPendingSaveEmploymentDetails(List<ExtendedPropertie> extendedProperties, List<PhoneNumberProfileDetail> phoneNumberDetails, String employerName, String bestTimeToCall, String receiveCallsAtWork, String relationship, String clientType, String applicationId, String clientNumber) {
        super(extendedProperties);
        // The caller's list reference is stored, not copied. Entries added to or removed from it
        // after construction appear in the request too.
        PhoneNumberDetails = phoneNumberDetails;
        EmployerName = employerName;
        BestTimeToCall = bestTimeToCall;
        ReceiveCallsAtWork = receiveCallsAtWork;
        Relationship = relationship;
        ClientType = clientType;
        ApplicationId = applicationId;
        ClientNumber = clientNumber;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public String getBestTimeToCall() {
        return BestTimeToCall;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getClientType() {
        return ClientType;
    }

    public String getEmployerName() {
        return EmployerName;
    }

    public List<PhoneNumberProfileDetail> getPhoneNumberDetails() {
        return PhoneNumberDetails;
    }

    public String getReceiveCallsAtWork() {
        return ReceiveCallsAtWork;
    }

    public String getRelationship() {
        return Relationship;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public void setBestTimeToCall(String bestTimeToCall) {
        BestTimeToCall = bestTimeToCall;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setClientType(String clientType) {
        ClientType = clientType;
    }

    public void setEmployerName(String employerName) {
        EmployerName = employerName;
    }

    public void setPhoneNumberDetails(List<PhoneNumberProfileDetail> phoneNumberDetails) {
        PhoneNumberDetails = phoneNumberDetails;
    }

    public void setReceiveCallsAtWork(String receiveCallsAtWork) {
        ReceiveCallsAtWork = receiveCallsAtWork;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }
}
