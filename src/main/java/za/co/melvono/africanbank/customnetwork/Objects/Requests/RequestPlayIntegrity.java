/*
 * Holds an integrity token, a package name and a service account email for one request body, each
 * under its own capitalised JSON key. Unlike the RequestObject-based requests here, it carries no
 * extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestPlayIntegrity implements Serializable {

    @SerializedName("IntegrityToken")
    private String integrityToken;

    public String getIntegrityToken() { return integrityToken; }
    public void setIntegrityToken(String value) { this.integrityToken = value; }

    @SerializedName("PackageName")
    private String packageName;

    public String getPackageName() { return packageName; }
    public void setPackageName(String value) { this.packageName = value; }

    @SerializedName("ServiceAccountEmail")
    private String serviceAccountEmail;

    public String getServiceAccountEmail() { return serviceAccountEmail; }
    public void setServiceAccountEmail(String value) { this.serviceAccountEmail = value; }

    /**
     * The arguments come as token, email, then package name, which is not the order the fields are
     * declared in. All three are Strings, so a swap only shows up in the values sent.
     */
    public RequestPlayIntegrity(String integrityToken, String ServiceAccountEmail, String packageName){
        this.integrityToken = integrityToken;
        this.serviceAccountEmail = ServiceAccountEmail;
        this.packageName = packageName;
    }

}
