/*
 * Sends one account number under the JSON key AccountNumber, plus the extended properties passed
 * to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Joins Bravitia with the given account.
 */
public class RequestJoinBravitia extends RequestObject implements Serializable {

    /**
     * Stored as a String, so leading zeros and any formatting the caller supplies are kept as
     * given.
     */
    @SerializedName("AccountNumber")
    private String AccountNumber;

    public RequestJoinBravitia(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
    }
}
