/*
 * Sends a single account number, under the key AccountNumber, as a RequestObject body, with the
 * extended properties handed to RequestObject on construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPocketsAccountFeesCurrent extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }

    /**
     * The account number can still be changed afterwards through the public field or the setter.
     */
    public RequestPocketsAccountFeesCurrent(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
    }
}
