/*
 * Models a PDF request for a single operation, carrying an operation id and a subject name on top
 * of the base class's extended properties. The class is Serializable and fixes its own
 * serialVersionUID.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDocumentOperationPdf extends RequestObject implements Serializable{
    /**
     * A fixed serialVersionUID lets Java serialization accept saved instances across builds while
     * the fields stay compatible. Changing the number makes instances saved earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3488878686991845473L;
    @SerializedName("operationId")
    private String operationId;

    @SerializedName("subjectName")
    private String subjectName;

    public RequestDocumentOperationPdf(List<ExtendedPropertie> listOfExtendedProperties, String operationId, String subjectName) {
        super(listOfExtendedProperties);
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

    @Override
    public String toString() {
        // Prints the two fields of this class only; the extended properties held by the base class
        // are not included.
        return "RequestDocumentOperationPdf{" +
                "operationId='" + operationId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                '}';
    }
}
