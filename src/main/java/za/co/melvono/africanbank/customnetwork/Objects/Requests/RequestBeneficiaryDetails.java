/*
 * Carries a single string entry id under "EntryId", with extended properties handed to
 * RequestObject. Its fields match the delete request exactly, so only the class used tells the two
 * requests apart.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBeneficiaryDetails extends RequestObject implements Serializable {
    @SerializedName("EntryId")
    private String EntryId;

    /**
     * The entry id is stored unchecked, and the setter can replace it before the request is sent.
     */
    public RequestBeneficiaryDetails(List<ExtendedPropertie> extendedProperties, String EntryId) {
        super(extendedProperties);
        this.EntryId = EntryId;
    }

    public String getEntryId() {
        return EntryId;
    }

    public void setEntryId(String EntryId) {
        this.EntryId = EntryId;
    }

}
