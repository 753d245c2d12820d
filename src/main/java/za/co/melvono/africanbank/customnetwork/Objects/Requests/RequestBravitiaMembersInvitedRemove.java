package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for removing an invited Bravitia member: the Bravitia's account number and the mobile number the invitee is known by.
 */
public class RequestBravitiaMembersInvitedRemove extends RequestObject implements Serializable {

    /**
     * Same keys and argument order as RequestBravitiaMembersActiveDelete; nothing in the body
     * marks the member as invited.
     */
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    /**
     * Both numbers are Strings passed through as given, so swapping them compiles and goes out
     * unnoticed.
     */
    public RequestBravitiaMembersInvitedRemove(List<ExtendedPropertie> extendedProperties, String accountNumber, String mobileNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        MobileNumber = mobileNumber;
    }
}
