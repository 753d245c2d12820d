/*
 * Carries a cancellation request body keyed by an account reference together with a list of
 * Request entries. Both are fixed in the constructor after the extended properties reach
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Request;

public class RequestDOSCancel extends RequestObject implements Serializable {

    @SerializedName("AccountReference")
    private String accountReference;
    /**
     * The JSON key is the singular Request even though the value is a list, so it serializes as
     * "Request":[...].
     */
    @SerializedName("Request")
    private List<Request> request;

    public RequestDOSCancel(List<ExtendedPropertie> extendedProperties, String accountReference, List<Request> request) {
        super(extendedProperties);
        this.accountReference = accountReference;
        this.request = request;
    }

    public String getAccountReference() {
        return accountReference;
    }

    public List<Request> getRequest() {
        return request;
    }

    public void setAccountReference(String accountReference) {
        this.accountReference = accountReference;
    }

    public void setRequest(List<Request> request) {
        this.request = request;
    }
}
