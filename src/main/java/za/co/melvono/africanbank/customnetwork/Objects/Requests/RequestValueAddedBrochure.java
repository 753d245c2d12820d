/*
 * Carries an email address and a communication type for a brochure request, both as plain strings,
 * alongside the extended properties passed to RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValueAddedBrochure extends RequestObject implements Serializable {

    @SerializedName("Email")
    private String Email;

    @SerializedName("CommunicationType")
    private String CommunicationType;

    public String getCommunicationType() {
        return CommunicationType;
    }

    public String getEmail() {
        return Email;
    }

    public void setCommunicationType(String communicationType) {
        CommunicationType = communicationType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * Neither value is checked, so an empty or malformed email is stored and sent exactly as
     * given.
     */
    public RequestValueAddedBrochure(List<ExtendedPropertie> extendedProperties, String email, String communicationType) {
        super(extendedProperties);
        this.Email = email;
        this.CommunicationType = communicationType;
    }


}
