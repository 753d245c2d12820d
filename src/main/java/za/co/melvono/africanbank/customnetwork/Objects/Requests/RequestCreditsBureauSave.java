/*
 * Sends a consent result made of an accepted flag, a consent type and a client number. Gson writes
 * them under the keys Accepted, ConsentType and ClientNumber beside RequestObject's extended
 * properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestCreditsBureauSave extends RequestObject implements Serializable {

    /**
     * This is a primitive boolean, so it is never null and is always written as true or false.
     */
    @SerializedName("Accepted")
    private boolean Accepted;
    @SerializedName("ConsentType")
    private String ConsentType;
    /**
     * This is a String here, so the client number is sent quoted, e.g. "12345" rather than 12345.
     */
    @SerializedName("ClientNumber")
    private String ClientNumber;

    public RequestCreditsBureauSave(List<ExtendedPropertie> extendedProperties, boolean Accepted, String ConsentType, String ClientNumber) {
        super(extendedProperties);
        this.Accepted = Accepted;
        this.ConsentType = ConsentType;
        this.ClientNumber = ClientNumber;
    }

    public boolean getAccepted() {
        return Accepted;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getConsentType() {
        return ConsentType;
    }

    public void setAccepted(boolean Accepted) {
        this.Accepted = Accepted;
    }

    public void setClientNumber(String ClientNumber) {
        this.ClientNumber = ClientNumber;
    }

    public void setConsentType(String ConsentType) {
        this.ConsentType = ConsentType;
    }
}
