/*
 * Bundles a user object and a contact detail object for saving, set once by the constructor with
 * extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.CoreClientDto;
import za.co.melvono.africanbank.Objects.CoreContactDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Saves a pocket user with their contact details.
 */
public class RequestSaveUserClient extends RequestObject implements Serializable {

    /**
     * Both objects are stored by reference and serialized whole under User and ContactDetail; Java
     * serialization of this request also needs both types to be Serializable.
     */
    @SerializedName("User")
    private CoreClientDto User;

    @SerializedName("ContactDetail")
    private CoreContactDetail ContactDetail;

    public RequestSaveUserClient(List<ExtendedPropertie> extendedProperties, CoreClientDto user, CoreContactDetail contactDetail) {
        super(extendedProperties);
        User = user;
        ContactDetail = contactDetail;
    }
}
