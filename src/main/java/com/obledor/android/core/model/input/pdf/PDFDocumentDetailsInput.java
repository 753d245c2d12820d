/*
 * Carries the request data for building a PDF from detail values: a list of ObjectDetailValue
 * elements plus an operation number, title and print id, next to the language id and extended
 * properties passed to BaseInput. A caller fills it through one of two constructors, the second of
 * which also hands a sortAndFilter map to the superclass, and can replace any field later through
 * the setters.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PDFDocumentDetailsInput extends BaseInput {

    /**
     * Stored as given, not copied, so the caller's ArrayList and this object share one list and a
     * change made by either side is seen by both.
     */
    private ArrayList<ObjectDetailValue> elements;
    private String operationNumber;
    private String title;
    private String printId;

    public PDFDocumentDetailsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, ArrayList<ObjectDetailValue> elements, String operationNumber, String title, String printId) {
        super(languageId, extendedProperties);
        this.elements = elements;
        this.operationNumber = operationNumber;
        this.title = title;
        this.printId = printId;
    }

    /**
     * Sets the four fields exactly as the constructor above does, but calls the three-argument
     * superclass constructor so that sortAndFilter is passed up as well.
     */
    public PDFDocumentDetailsInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, ArrayList<ObjectDetailValue> elements, String operationNumber, String title, String printId) {
        super(languageId, extendedProperties, sortAndFilter);
        this.elements = elements;
        this.operationNumber = operationNumber;
        this.title = title;
        this.printId = printId;
    }

    public ArrayList<ObjectDetailValue> getElements() {
        return elements;
    }

    public String getOperationNumber() {
        return operationNumber;
    }

    public String getPrintId() {
        return printId;
    }

    public String getTitle() {
        return title;
    }

    public void setElements(ArrayList<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public void setOperationNumber(String operationNumber) {
        this.operationNumber = operationNumber;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists only the four fields declared here and leaves out the BaseInput values. A null string
     * field prints inside quotes, as title='null', and elements uses the list's own toString.
     */
    @Override
    public String toString() {
        return "PDFDocumentDetailsInput{" +
                "elements=" + elements +
                ", operationNumber='" + operationNumber + '\'' +
                ", title='" + title + '\'' +
                ", printId='" + printId + '\'' +
                '}';
    }
}
