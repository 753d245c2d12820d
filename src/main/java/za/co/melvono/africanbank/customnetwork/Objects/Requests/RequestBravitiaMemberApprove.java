package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for approving a Bravitia member's request to join: the Bravitia's account number and the mobile number the member is known by.
 */
public class RequestBravitiaMemberApprove extends RequestObject implements Serializable {

    /**
     * The JSON keys are fixed by the annotations; the body has the same shape as the decline
     * request.
     */
    @SerializedName("AccountNumber")
    private String AccountNumber;

    @SerializedName("MobileNumber")
    private String MobileNumber;

    /**
     * The mobile number identifies the member in this request. Under Gson's default settings, a
     * null value drops its key.
     */
    public RequestBravitiaMemberApprove(List<ExtendedPropertie> extendedProperties, String accountNumber, String mobileNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
        MobileNumber = mobileNumber;
    }
}
