/*
 * Wraps a single entry id, sent by Gson under "EntryId", together with the extended properties
 * passed to RequestObject. The field is public and is also reachable through its getter and
 * setter.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestAccountTransactionsDetails extends RequestObject implements Serializable {
    @SerializedName("EntryId")
    public String EntryId;

    public String getEntryId() {
        return this.EntryId;
    }

    public void setEntryId(String entryId) {
        this.EntryId = entryId;
    }

    public RequestAccountTransactionsDetails(List<ExtendedPropertie> extendedProperties, String entryId) {
        super(extendedProperties);
        this.EntryId = entryId;
    }
}
