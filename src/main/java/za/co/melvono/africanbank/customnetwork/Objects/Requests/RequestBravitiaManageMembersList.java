package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for one of a Bravitia's member lists (active, invited, requested): the Bravitia's
 * account number.
 */
public class RequestBravitiaManageMembersList extends RequestObject implements Serializable {

    /**
     * The key "AccountNumber" is fixed by the annotation. The same request serves each member
     * list.
     */
    @SerializedName("AccountNumber")
    private String AccountNumber;

    /**
     * The account number is the only field of this request beyond the extended properties.
     */
    public RequestBravitiaManageMembersList(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        AccountNumber = accountNumber;
    }
}
