/*
 * Sends a list of accepted-document records under AcceptanceDocuments, with extended properties
 * handed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

import java.io.Serializable;
import java.util.List;

/**
 * Saves the documents a pocket user accepted.
 */
public class RequestSaveDocumentsUser extends RequestObject implements Serializable {

    /**
     * The list is stored by reference, so the caller's later edits are serialized; an empty list
     * sends no documents and null is not rejected.
     */
    @SerializedName("AcceptanceDocuments")
    private List<AcceptanceDocumentDto> AcceptanceDocuments;

    public RequestSaveDocumentsUser(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> acceptanceDocuments) {
        super(extendedProperties);
        AcceptanceDocuments = acceptanceDocuments;
    }
}
