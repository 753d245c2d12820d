/*
 * Carries an identity number and type to the server under the JSON keys IdNumber and IdType, next
 * to the extended properties that RequestObject holds.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Looks a client up by identity number and identity type.
 */
public class RequestSearchUserClient extends RequestObject implements Serializable {

    @SerializedName("IdNumber")
    private String IdNumber;

    @SerializedName("IdType")
    private String IdType;

    /**
     * Both values are stored as given, with no check of format or null; a null one is left out of
     * the JSON unless the Gson instance is set to serialize nulls.
     */
    public RequestSearchUserClient(List<ExtendedPropertie> extendedProperties, String idNumber, String idType) {
        super(extendedProperties);
        IdNumber = idNumber;
        IdType = idType;
    }
}
