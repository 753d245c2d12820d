/*
 * Carries a single application id for a selected-offer credits request, with the extended
 * properties handed to the RequestObject constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsSelectedOffer extends RequestObject implements Serializable {

    /**
     * The JSON key is ApllicationId, spelled exactly like the field, so renaming either side alone
     * changes what the server receives.
     */
    @SerializedName("ApllicationId")
    private String ApllicationId;

    public RequestCreditsSelectedOffer(List<ExtendedPropertie> extendedProperties, String apllicationId) {
        super(extendedProperties);
        ApllicationId = apllicationId;
    }

    public String getApllicationId() {
        return ApllicationId;
    }

    public void setApllicationId(String apllicationId) {
        ApllicationId = apllicationId;
    }
}
