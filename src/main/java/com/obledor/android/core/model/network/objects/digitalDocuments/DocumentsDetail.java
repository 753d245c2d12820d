/*
 * Describes one digital document by its name, date, type and entity as a Gson-mapped, Serializable
 * record with getters, setters and a debug toString. All four values are kept as Strings exactly
 * as received, and the date is never parsed here, so any formatting or date comparison is left to
 * the caller.
 */
package com.obledor.android.core.model.network.objects.digitalDocuments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DocumentsDetail implements Serializable {

    /**
     * Fixes the serialization version, so instances written earlier still read back after
     * compatible edits. Changing this number makes those earlier serialized forms fail to load
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;
    @SerializedName("DigitalDocumentName")
    private String digitalDocumentName;
    /**
     * Kept as raw text rather than a Date, so comparing two of these values compares strings, not
     * points in time.
     */
    @SerializedName("DigitalDocumentDate")
    private String digitalDocumentDate;
    @SerializedName("DigitalDocumentType")
    private String digitalDocumentType;
    @SerializedName("Entity")
    private String entity;

    /**
     * Parameters follow field order. All four are Strings, so the compiler cannot catch two
     * swapped arguments.
     */
    public DocumentsDetail(String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType,
                           String entity) {
        super();
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
        this.entity = entity;
    }

    public String getDigitalDocumentDate() {
        return this.digitalDocumentDate;
    }

    public String getDigitalDocumentName() {
        return this.digitalDocumentName;
    }

    public String getDigitalDocumentType() {
        return this.digitalDocumentType;
    }

    public String getEntity() {
        return this.entity;
    }

    public void setDigitalDocumentDate(String digitalDocumentDate) {
        this.digitalDocumentDate = digitalDocumentDate;
    }

    public void setDigitalDocumentName(String digitalDocumentName) {
        this.digitalDocumentName = digitalDocumentName;
    }

    public void setDigitalDocumentType(String digitalDocumentType) {
        this.digitalDocumentType = digitalDocumentType;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("DocumentsDetail{");
        sb.append("digitalDocumentName='").append(digitalDocumentName).append('\'');
        sb.append(", digitalDocumentDate='").append(digitalDocumentDate).append('\'');
        sb.append(", digitalDocumentType='").append(digitalDocumentType).append('\'');
        sb.append(", entity='").append(entity).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
