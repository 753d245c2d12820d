/*
 * Asks for a cash deposit reference for a client's account. It sends ClientNumber and
 * AccountNumber as JSON strings under those keys, and the extended properties go to the
 * RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class RequestGenerateCashDepositReference extends RequestObject implements Serializable {


    /**
     * The constructor comes before the field declarations. Since the fields have no initializers,
     * this order has no effect, and the assignments here give the fields their first values.
     */
    public RequestGenerateCashDepositReference(List<ExtendedPropertie> extendedProperties, String clientNumber, String accountNumber) {
        super(extendedProperties);
        ClientNumber = clientNumber;
        AccountNumber = accountNumber;
    }

    @SerializedName("ClientNumber")
    private String ClientNumber;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }
}
