/*
 * Wraps one account reference, which Gson sends under the key AccountReference, together with the
 * extended-properties list handed to the parent class. The constructor stores both, and the getter
 * and setter only read or replace the reference.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPaymentsCardAccountFrom extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    private String AccountReference;

    public RequestPaymentsCardAccountFrom(List<ExtendedPropertie> extendedProperties, String accountReference) {
        super(extendedProperties);
        AccountReference = accountReference;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }
}
