/*
 * Request to email a document. It carries a document name, a list of ObjectDetailValue elements, a
 * recipient, a print id, a subject and a title, which Gson writes under keys such as emailto and
 * printId. The constructor forwards the extended properties to RequestObject and stores the rest.
 * It keeps the elements list itself, so later changes the caller makes to that list show up in the
 * request.
 */
package com.obledor.android.core.model.network.request.email;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestEmailWithAttachment extends RequestObject {

    @SerializedName("documentName")
    private String documentName;
    @SerializedName("elements")
    private List<ObjectDetailValue> elements;
    /**
     * The key is emailto, all lowercase, while RequestSendEmailOperation uses emailTo. Gson
     * matches SerializedName keys exactly, so the two spellings are not interchangeable.
     */
    @SerializedName("emailto")
    private String emailto;
    @SerializedName("printId")
    private String printId;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("title")
    private String title;

    /**
     * Six values follow the properties, five of them Strings, in the order documentName, elements,
     * emailto, printId, subjectName, title. Callers must keep that order, because swapped strings
     * still compile.
     */
    public RequestEmailWithAttachment(List<ExtendedPropertie> listExtendedProperties, String documentName, List<ObjectDetailValue> elements,
                                      String emailto, String printId, String subjectName, String title) {
        super(listExtendedProperties);
        this.documentName = documentName;
        this.elements = elements;
        this.emailto = emailto;
        this.printId = printId;
        this.subjectName = subjectName;
        this.title = title;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * Returns the stored list reference, not a copy, so changes made through it alter the request.
     */
    public List<ObjectDetailValue> getElements() {
        return elements;
    }

    public void setElements(List<ObjectDetailValue> elements) {
        this.elements = elements;
    }

    public String getEmailto() {
        return emailto;
    }

    public void setEmailto(String emailto) {
        this.emailto = emailto;
    }

    public String getPrintId() {
        return printId;
    }

    public void setPrintId(String printId) {
        this.printId = printId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The elements are printed through the list's toString, which calls toString on each
     * ObjectDetailValue.
     */
    @Override
    public String toString() {
        return "RequestEmailWithAttachment{" +
                "documentName='" + documentName + '\'' +
                ", elements=" + elements +
                ", emailto='" + emailto + '\'' +
                ", printId='" + printId + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
