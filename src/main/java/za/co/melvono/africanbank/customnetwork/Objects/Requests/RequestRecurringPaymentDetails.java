/*
 * Request body carrying a single EntryId string that picks out one recurring payment; it goes out
 * under the same "EntryId" key that RequestRecurringPaymentsEdit uses.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRecurringPaymentDetails extends RequestObject implements Serializable {

    @SerializedName("EntryId")
    private String EntryId;

    /**
     * The id is kept as a string and is not validated here.
     */
    public RequestRecurringPaymentDetails(List<ExtendedPropertie> extendedProperties, String entryId) {
        super(extendedProperties);
        EntryId = entryId;
    }

    public String getEntryId() {
        return EntryId;
    }

    public void setEntryId(String entryId) {
        EntryId = entryId;
    }
}
