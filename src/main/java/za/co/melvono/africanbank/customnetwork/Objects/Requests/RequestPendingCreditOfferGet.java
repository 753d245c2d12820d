/*
 * Carries one application id and an optional Boolean flag. The two constructors differ only in
 * whether that flag is set; the extended properties go to the RequestObject parent in both.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestPendingCreditOfferGet extends RequestObject implements Serializable {

    /**
     * Gson writes this value under the key ApllicationId, exactly as spelled in the annotation.
     * Changing that spelling changes the key that is sent.
     */
    @SerializedName("ApllicationId")
    private String apllicationId;

    @SerializedName("IsActualOfferStatus")
    private Boolean isActualOfferStatus;

    public RequestPendingCreditOfferGet(List<ExtendedPropertie> extendedProperties, String apllicationId,
                                        Boolean isActualOfferStatus) {
        super(extendedProperties);
        this.apllicationId = apllicationId;
        this.isActualOfferStatus = isActualOfferStatus;
    }

    public Boolean getActualOfferStatus() {
        return isActualOfferStatus;
    }

    public String getApllicationId() {
        return apllicationId;
    }

    public void setActualOfferStatus(Boolean actualOfferStatus) {
        isActualOfferStatus = actualOfferStatus;
    }

    public void setApllicationId(String apllicationId) {
        this.apllicationId = apllicationId;
    }

    /**
     * Leaves isActualOfferStatus null. Under Gson's default settings a null field is left out of
     * the JSON, so the IsActualOfferStatus key is then absent.
     */
    public RequestPendingCreditOfferGet(List<ExtendedPropertie> extendedProperties, String apllicationId) {
        super(extendedProperties);
        this.apllicationId = apllicationId;
    }
}
