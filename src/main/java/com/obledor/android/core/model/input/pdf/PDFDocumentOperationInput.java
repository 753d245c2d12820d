/*
 * Holds the request data for a PDF tied to one operation, an operation id and a subject name, next
 * to the language id and extended properties passed to BaseInput. Both constructors only store the
 * values, the second also passing sortAndFilter up, and the getters and setters read and replace
 * them.
 */
package com.obledor.android.core.model.input.pdf;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class PDFDocumentOperationInput extends BaseInput {

    private String operationId;
    private String subjectName;

    public PDFDocumentOperationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String operationId, String subjectName) {
        super(languageId, extendedProperties);
        this.operationId = operationId;
        this.subjectName = subjectName;
    }

    /**
     * Differs from the constructor above only in also handing sortAndFilter to the superclass.
     */
    public PDFDocumentOperationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, String operationId, String subjectName) {
        super(languageId, extendedProperties, sortAndFilter);
        this.operationId = operationId;
        this.subjectName = subjectName;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * Prints only operationId and subjectName, each quoted, so a null value shows as 'null'.
     */
    @Override
    public String toString() {
        return "PDFDocumentOperationInput{" +
                "operationId='" + operationId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}
