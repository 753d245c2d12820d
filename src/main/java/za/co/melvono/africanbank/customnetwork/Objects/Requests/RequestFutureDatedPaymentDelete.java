/*
 * Asks for a future-dated payment to be deleted and carries only the entry id, under the JSON key
 * "EntryId". The constructor hands the extended properties to the RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class RequestFutureDatedPaymentDelete extends RequestObject implements Serializable {

    /**
     * The JSON key is fixed by the annotation, so this field serializes as "EntryId" whatever the
     * Java field is called.
     */
    @SerializedName("EntryId")
    private String EntryId;

    public RequestFutureDatedPaymentDelete(List<ExtendedPropertie> extendedProperties, String EntryId) {
        super(extendedProperties);
        this.EntryId = EntryId;
    }

    public String getEntryId() {
        return EntryId;
    }

    public void setEntryId(String entryId) {
        EntryId = entryId;
    }


}
