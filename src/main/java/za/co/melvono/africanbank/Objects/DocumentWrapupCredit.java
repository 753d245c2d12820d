/*
 * Holds one document entry with its content, description, type, internal id and a read-required
 * flag, bound by Gson to the keys "Description", "DocumentType", "InternalId", "ContentData" and
 * "ReadRequired"; values pass through the constructor, getters and setters unchanged.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class DocumentWrapupCredit {
    @SerializedName("Description")
    private String description;

    @SerializedName("DocumentType")
    private String documentType;

    @SerializedName("InternalId")
    private String internalId;

    @SerializedName("ContentData")
    private String contentData;

    /**
     * Boxed Boolean, so it may be null as well as true or false; unboxing a null to a boolean
     * throws NullPointerException.
     */
    @SerializedName("ReadRequired")
    private Boolean readRequired;

    /**
     * Takes contentData first, ahead of description, which is not the field order; the four
     * leading parameters are all Strings, so a swap still compiles.
     */
    public DocumentWrapupCredit(String contentData, String description, String documentType, String internalId,
                                Boolean readRequired) {
        this.contentData = contentData;
        this.description = description;
        this.documentType = documentType;
        this.internalId = internalId;
        this.readRequired = readRequired;
    }

    public String getContentData() {
        return contentData;
    }

    public String getDescription() {
        return description;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getInternalId() {
        return internalId;
    }

    public Boolean getReadRequired() {
        return readRequired;
    }

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public void setReadRequired(Boolean readRequired) {
        this.readRequired = readRequired;
    }
}
