/*
 * Sends one business document type code, under BusinessDocumentType, with the extended properties
 * passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.io.Serializable;
import java.util.List;

/**
 * Asks for one registration document by its business document type.
 */
public class RequestRegisterSingleDocument extends RequestObject implements Serializable {

    /**
     * Plain String, so any document type value is accepted and sent without checking against a
     * known list.
     */
    @SerializedName("BusinessDocumentType")
    private String BusinessDocumentType;

    public RequestRegisterSingleDocument(List<ExtendedPropertie> extendedProperties, String businessDocumentType) {
        super(extendedProperties);
        BusinessDocumentType = businessDocumentType;
    }
}
