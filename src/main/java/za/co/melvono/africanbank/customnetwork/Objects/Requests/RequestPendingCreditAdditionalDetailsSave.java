/*
 * Bundles a client's contact preferences and phone numbers for a pending credit application. The
 * constructor passes extended properties to RequestObject and copies the five values and the phone
 * list as given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Saves the additional contact details of a pending credit application; the fields mirror
 * the result of ResponsePendingAdditionalDetailsGet.
 */
public class RequestPendingCreditAdditionalDetailsSave extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("ClientType")
    private String ClientType;

    @SerializedName("Relationship")
    private String Relationship;

    /**
     * ReceiveCallsAtWork and BestTimeToCall are free Strings, so no fixed set of values is
     * enforced here.
     */
    @SerializedName("ReceiveCallsAtWork")
    private String ReceiveCallsAtWork;

    @SerializedName("BestTimeToCall")
    private String BestTimeToCall;

    /**
     * The list reference is stored directly, so changes the caller makes to that list before
     * serialization show up in the request; an empty list sends no phone numbers.
     */
    @SerializedName("PhoneNumberDetails")
    private List<PhoneNumberProfileDetail> PhoneNumberDetails;

    public RequestPendingCreditAdditionalDetailsSave(List<ExtendedPropertie> extendedProperties, String clientNumber, String clientType, String relationship, String receiveCallsAtWork, String bestTimeToCall, List<PhoneNumberProfileDetail> phoneNumberDetails) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        ClientType = clientType;
        Relationship = relationship;
        ReceiveCallsAtWork = receiveCallsAtWork;
        BestTimeToCall = bestTimeToCall;
        PhoneNumberDetails = phoneNumberDetails;
    }
}
