/*
 * Request body carrying one account number under the JSON key AccountNumber, together with the
 * extended-properties list handed to the superclass. The field is public, so it can be set
 * directly as well as through the setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRetrieveLimits extends RequestObject implements Serializable {

    @SerializedName("AccountNumber")
    public String AccountNumber;

    public RequestRetrieveLimits(List<ExtendedPropertie> extendedPropertie, String accountNumber) {
        super(extendedPropertie);
        AccountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }
}
