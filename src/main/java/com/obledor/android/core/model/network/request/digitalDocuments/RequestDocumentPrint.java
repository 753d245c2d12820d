/*
 * Identifies one digital document to print by its name, date, type and entity, each a String. The
 * constructor stores them after passing the extended properties to RequestObject. Gson writes them
 * under DigitalDocumentName, DigitalDocumentDate, DigitalDocumentType and Entity. This class does
 * not declare Serializable itself, unlike RequestDigitalDocuments.
 */
package com.obledor.android.core.model.network.request.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDocumentPrint extends RequestObject {

    @SerializedName("DigitalDocumentName")
    private String digitalDocumentName;
    /**
     * The date is kept as a plain string, with no parsing or format check.
     */
    @SerializedName("DigitalDocumentDate")
    private String digitalDocumentDate;
    @SerializedName("DigitalDocumentType")
    private String digitalDocumentType;
    /**
     * Uses the same JSON key, Entity, as RequestDigitalDocuments.
     */
    @SerializedName("Entity")
    private String entity;

    /**
     * Parameters come in the order name, date, type, entity, all Strings, so the compiler cannot
     * catch two swapped arguments.
     */
    public RequestDocumentPrint(List<ExtendedPropertie> listExtendedProperties, String digitalDocumentName, String digitalDocumentDate,
                                String digitalDocumentType, String entity) {
        super(listExtendedProperties);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
        this.entity = entity;
    }

    public String getDigitalDocumentDate() {
        return digitalDocumentDate;
    }

    public void setDigitalDocumentDate(String digitalDocumentDate) {
        this.digitalDocumentDate = digitalDocumentDate;
    }

    public String getDigitalDocumentName() {
        return digitalDocumentName;
    }

    public void setDigitalDocumentName(String digitalDocumentName) {
        this.digitalDocumentName = digitalDocumentName;
    }

    public String getDigitalDocumentType() {
        return digitalDocumentType;
    }

    public void setDigitalDocumentType(String digitalDocumentType) {
        this.digitalDocumentType = digitalDocumentType;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    /**
     * Each field is wrapped in single quotes, so a null value shows as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "RequestDocumentPrint{" +
                "digitalDocumentName='" + digitalDocumentName + '\'' +
                ", digitalDocumentDate='" + digitalDocumentDate + '\'' +
                ", digitalDocumentType='" + digitalDocumentType + '\'' +
                ", entity='" + entity + '\'' +
                '}';
    }
}
