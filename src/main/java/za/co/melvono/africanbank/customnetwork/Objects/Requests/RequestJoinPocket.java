/*
 * Carries one pocket account number in a service request, on top of whatever the RequestObject
 * base holds; Gson writes the field under the key PocketAccountNumber.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestJoinPocket extends RequestObject implements Serializable {

    @SerializedName("PocketAccountNumber")
    private String pocketAccountNumber;


    public RequestJoinPocket(List<ExtendedPropertie> extendedProperties,
                             String pocketAccountNumber) {
        // The extended-properties list goes to the base class first; this class only adds the
        // account number on top of it.
        super(extendedProperties);
        this.pocketAccountNumber = pocketAccountNumber;
    }

    public String getPocketAccountNumber() {
        return pocketAccountNumber;
    }

    public void setPocketAccountNumber(String pocketAccountNumber) {
        this.pocketAccountNumber = pocketAccountNumber;
    }
}
