/*
 * Wraps one account reference, sent by Gson under "AccountReference", together with the extended
 * properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDOSPending extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;

    /**
     * No check is made on accountReference, so a null or empty value passes through as given.
     */
    public RequestDOSPending(List<ExtendedPropertie> extendedProperties, String accountReference) {
        super(extendedProperties);
        this.accountReference = accountReference;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }
}
