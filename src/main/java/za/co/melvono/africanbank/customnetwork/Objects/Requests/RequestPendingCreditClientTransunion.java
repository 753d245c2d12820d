/*
 * Sends a single client number, under the key ClientNumber, to fetch that client's questions;
 * extended properties go to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * TransUnion questions for the client with the given number.
 */
public class RequestPendingCreditClientTransunion extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String ClientNumber;

    /**
     * No other fields exist, so the client number alone identifies the client for this call.
     */
    public RequestPendingCreditClientTransunion(List<ExtendedPropertie> extendedProperties, String clientNumber) {
        super(extendedProperties);
        ClientNumber = clientNumber;
    }
}
