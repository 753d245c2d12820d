/*
 * Identifies one digital document to print by its name, date and type, all plain strings,
 * alongside the common request data passed to BaseInput. Nothing is parsed or validated here. The
 * date is kept as text, so its format is whatever the caller supplies. The getters and setters
 * read and replace each field independently, and the two constructors differ only in whether
 * template fields are passed to the superclass.
 */
package com.obledor.android.core.model.input.digitalDocuments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PrintDigitalDocumentInput extends BaseInput {

    private String digitalDocumentName;
    /**
     * The date is held as text rather than a date type, so comparisons or formatting must happen
     * wherever the value is used.
     */
    private String digitalDocumentDate;
    private String digitalDocumentType;

    /**
     * Passes only the id and extended properties to BaseInput and supplies no template fields.
     */
    public PrintDigitalDocumentInput(Integer id, List<ExtendedPropertie> extendedProperties, String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType) {
        super(id, extendedProperties);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
    }

    public String getDigitalDocumentDate() {
        return digitalDocumentDate;
    }

    public String getDigitalDocumentName() {
        return digitalDocumentName;
    }

    public String getDigitalDocumentType() {
        return digitalDocumentType;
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

    @Override
    public String toString() {
        // Includes all three document fields but nothing inherited from BaseInput.
        return "PrintDigitalDocumentInput{" +
                "digitalDocumentName='" + digitalDocumentName + '\'' +
                ", digitalDocumentDate='" + digitalDocumentDate + '\'' +
                ", digitalDocumentType='" + digitalDocumentType + '\'' +
                '}';
    }

    /**
     * Sets the same three fields as the other constructor, and also passes the company id,
     * extended properties and template fields to the superclass.
     */
    public PrintDigitalDocumentInput(Integer companyId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> templateFields, String digitalDocumentName, String digitalDocumentDate, String digitalDocumentType) {
        super(companyId, extendedProperties, templateFields);
        this.digitalDocumentName = digitalDocumentName;
        this.digitalDocumentDate = digitalDocumentDate;
        this.digitalDocumentType = digitalDocumentType;
    }
}
