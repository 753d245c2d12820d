/*
 * Holds the four values of a cash deposit reference message and the extended properties passed to
 * RequestObject; Gson writes each value under the key in its SerializedName.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Sends a cash deposit reference for an account; shaped like
 * RequestGenerateCashDepositReference, with the reference and account name added.
 */
public class RequestSendCashDepositReference extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("Reference")
    private String Reference;

    @SerializedName("AccountName")
    private String AccountName;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * Arguments are stored in order without checks; clientNumber, reference, accountName and
     * accountNumber are all plain Strings, so swapping two of them still compiles and sends wrong
     * data.
     */
    public RequestSendCashDepositReference(List<ExtendedPropertie> extendedProperties, String clientNumber, String reference, String accountName, String accountNumber) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        Reference = reference;
        AccountName = accountName;
        AccountNumber = accountNumber;
    }
}
