/*
 * Holds one bank entry read by Gson, with each field bound to an exact, case-sensitive JSON key
 * through @SerializedName. The class has no constructor with arguments, so fields start null and
 * are filled by Gson reflection or by the setters. The entry carries its logo both as paths and as
 * raw bytes, client credentials, a scope, a status and dates, plus a list of inner Properties
 * records. Both classes implement Serializable, so Java serialization of an entry also needs every
 * list element and field value to be serializable.
 */
package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SourceBank implements Serializable {

    /**
     * These are raw image bytes, and binLogoList below is a second such array; toString shows only
     * the array identities, never the bytes.
     */
    @SerializedName("BinLogo")
    private byte[] binLogo;
    @SerializedName("BinLogoList")
    private byte[] binLogoList;
    @SerializedName("ClientId")
    private String clientId;
    /**
     * Held as plain text; toString prints only a placeholder in its place.
     */
    @SerializedName("ClientSecret")
    private String clientSecret;
    /**
     * The key contains an underscore, unlike the other keys, and must match it exactly for Gson to
     * fill this field.
     */
    @SerializedName("Corporation_Id")
    private Integer corporationId;
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("Id")
    private Integer id;
    @SerializedName("Implementation")
    private String implementation;
    @SerializedName("LogoListPath")
    private String logoListPath;
    @SerializedName("LogoPath")
    private String logoPath;
    @SerializedName("Name")
    private String name;
    /**
     * Read from the "PropertyList" key; each element is an instance of the inner Properties class
     * declared below.
     */
    @SerializedName("PropertyList")
    private List<Properties> propertiesList;
    @SerializedName("ReferenceId")
    private String referenceId;
    @SerializedName("Scope")
    private String scope;
    /**
     * The field is boxed, so a JSON payload that lacks "Status" leaves it null instead of 0; the
     * same holds for id and corporationId.
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("UpdateDate")
    private String updateDate;

    public byte[] getBinLogo() {
        return binLogo;
    }

    public byte[] getBinLogoList() {
        return binLogoList;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Returns the unmasked value; the "***" masking applies only to toString output.
     */
    public String getClientSecret() {
        return clientSecret;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getId() {
        return id;
    }

    public String getImplementation() {
        return implementation;
    }

    public String getLogoListPath() {
        return logoListPath;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getName() {
        return name;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getScope() {
        return scope;
    }

    public Integer getStatus() {
        return status;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setBinLogo(byte[] binLogo) {
        this.binLogo = binLogo;
    }

    public void setBinLogoList(byte[] binLogoList) {
        this.binLogoList = binLogoList;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setCorporationId(Integer corporationId) {
        this.corporationId = corporationId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImplementation(String implementation) {
        this.implementation = implementation;
    }

    public void setLogoListPath(String logoListPath) {
        this.logoListPath = logoListPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Override
    public String toString() {
        // Concatenating a byte[] prints its type and hash, not its contents. clientSecret prints
        // as *** only when it is non-null, and a null secret prints as null. propertiesList prints
        // through the list's toString, which calls Properties.toString for each element.
        return "SourceBank{" +
                "id=" + id +
                ", referenceId='" + referenceId + '\'' +
                ", corporationId=" + corporationId +
                ", name='" + name + '\'' +
                ", logoPath='" + logoPath + '\'' +
                ", logoListPath='" + logoListPath + '\'' +
                ", binLogo=" + binLogo +
                ", binLogoList=" + binLogoList +
                ", implementation='" + implementation + '\'' +
                ", status=" + status +
                ", clientId='" + clientId + '\'' +
                ", clientSecret='" + (clientSecret == null ? null : "***") + '\'' +
                ", scope='" + scope + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", propertiesList=" + propertiesList +
                '}';
    }

    /**
     * Inner, not static, so each instance holds a reference to an enclosing SourceBank; it declares
     * Serializable itself since that does not carry over. Gson can still build it through the
     * private constructor.
     */
    public class Properties implements Serializable {
        /**
         * Each key here must match the payload exactly; creationDate and updateDate stay raw
         * strings with no parsing.
         */
        @SerializedName("CreationDate")
        private String creationDate;
        @SerializedName("Path")
        private String path;
        @SerializedName("ReferenceId")
        private String referenceId;
        /**
         * This key is lowercase "status", unlike the capitalized "Status" in the outer class; Gson
         * matching is case-sensitive, so a payload must use the lowercase form here.
         */
        @SerializedName("status")
        private Integer status;
        @SerializedName("UpdateDate")
        private String updateDate;

        /**
         * A private constructor means only code inside SourceBank, or reflection, can create
         * instances; other callers cannot construct one directly.
         */
        private Properties() {}

        public String getCreationDate() {
            return creationDate;
        }

        public String getPath() {
            return path;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public Integer getStatus() {
            return status;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        @Override
        public String toString() {
            // Lists referenceId first and covers all five fields; SourceBank.toString reaches this
            // through its propertiesList.
            return "Properties{" +
                    "referenceId='" + referenceId + '\'' +
                    ", path='" + path + '\'' +
                    ", creationDate='" + creationDate + '\'' +
                    ", status=" + status +
                    ", updateDate='" + updateDate + '\'' +
                    '}';
        }

    }
}
