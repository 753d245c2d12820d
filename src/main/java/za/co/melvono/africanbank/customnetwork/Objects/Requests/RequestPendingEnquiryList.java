/*
 * Carries an account number and a client number for a pending-enquiry list request. Gson writes
 * them under the AccountNumber and ClientNumber keys, next to whatever the parent RequestObject
 * contributes.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingEnquiryList extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    @SerializedName("ClientNumber")
    private String clientNumber;

    /**
     * Both values are Strings in the same order, so passing clientNumber first compiles but sends
     * each under the other key. Neither value is checked for null or emptiness.
     */
    public RequestPendingEnquiryList(List<ExtendedPropertie> extendedProperties, String accountNumber, String clientNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
        this.clientNumber = clientNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
