/*
 * Holds a JSON payload that Gson fills by reflection, with each field bound to the JSON key named
 * in its SerializedName annotation. Callers can only read the values back through the getters,
 * because there are no setters. @Keep stops code shrinking from renaming or removing the class,
 * and this binding by field name relies on that.
 */
package za.co.melvono.africanbank.customnetwork.Safety;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep public class JWS {

    @SerializedName("apkCertificateDigestSha256")
    private List<String> apkCertificateDigestSha256;

    @SerializedName("apkDigestSha256")
    private String apkDigestSha256;

    @SerializedName("apkPackageName")
    private String apkPackageName;

    /**
     * If the key is missing from the JSON, Gson leaves this field and ctsProfileMatch at false,
     * and timestampMs at 0.
     */
    @SerializedName("basicIntegrity")
    private boolean basicIntegrity;

    @SerializedName("ctsProfileMatch")
    private boolean ctsProfileMatch;

    @SerializedName("nonce")
    private String nonce;

    @SerializedName("timestampMs")
    private long timestampMs;

    public List<String> getApkCertificateDigestSha256() {
        return apkCertificateDigestSha256;
    }

    public String getApkDigestSha256() {
        return apkDigestSha256;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public String getNonce() {
        return nonce;
    }

    public long getTimestampMs() {
        return timestampMs;
    }

    public boolean isBasicIntegrity() {
        return basicIntegrity;
    }

    public boolean isCtsProfileMatch() {
        return ctsProfileMatch;
    }

}
