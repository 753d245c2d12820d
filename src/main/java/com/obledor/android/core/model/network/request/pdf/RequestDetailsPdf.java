/*
 * Models the body of a PDF details request, which carries a type, a document name, a print id, an
 * operation number, a title and a list of body items. The extended properties are kept by the
 * RequestObject base class. The constructor fills every field in one call, and each getter or
 * setter then reads or replaces a single field. Gson writes each field under the key given in its
 * SerializedName annotation, not under the Java field name.
 */
package com.obledor.android.core.model.network.request.pdf;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDetailsPdf extends RequestObject {

    @SerializedName("type")
    private String type;
    @SerializedName("documentName")
    private String documentName;
    @SerializedName("printId")
    private String printId;
    @SerializedName("operationNumber")
    private String operationNumber;
    @SerializedName("title")
    private String title;
    /**
     * The list is kept by reference, both from the constructor and from setBodyItems. Items the
     * caller adds or removes later therefore show up in this request.
     */
    @SerializedName("bodyItems")
    private List<ObjectDetailValue> bodyItems;

    public RequestDetailsPdf(List<ExtendedPropertie> extendedProperties, String type, String documentName, String printId, String operationNumber, String title, List<ObjectDetailValue> bodyItems) {
        // Java requires the base constructor to run first, and the extended properties are stored
        // there rather than in a field of this class.
        super(extendedProperties);
        this.type = type;
        this.documentName = documentName;
        this.printId = printId;
        this.operationNumber = operationNumber;
        this.title = title;
        this.bodyItems = bodyItems;
    }

    public List<ObjectDetailValue> getBodyItems() {
        return bodyItems;
    }

    public String getDocumentName() {
        return documentName;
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

    public String getType() {
        return type;
    }

    public void setBodyItems(List<ObjectDetailValue> bodyItems) {
        this.bodyItems = bodyItems;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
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

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Only the six fields declared here are printed; the base class's extended properties are
        // left out. bodyItems is printed through the list's own toString.
        return "RequestDetailsPdf{" +
                "type='" + type + '\'' +
                ", documentName='" + documentName + '\'' +
                ", printId='" + printId + '\'' +
                ", operationNumber='" + operationNumber + '\'' +
                ", title='" + title + '\'' +
                ", bodyItems=" + bodyItems +
                '}';
    }
}
