/*
 * Carries a user name and a consent id as a two-field JSON request, both marked with Gson's Expose
 * and written under their annotated keys. It does not extend RequestObject, so no extended
 * properties are sent.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestForgotPinSelfieInitialize implements Serializable {
    @Expose
   @SerializedName("UserName")
   private String username;

   @Expose
   @SerializedName("ConsentId")
    private String consentId;

    /**
     * Username comes before consent id; both are Strings, so swapping them compiles.
     */
    public RequestForgotPinSelfieInitialize(String username, String consentId) {
        this.username = username;
        this.consentId = consentId;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getUsername() {
        return username;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
