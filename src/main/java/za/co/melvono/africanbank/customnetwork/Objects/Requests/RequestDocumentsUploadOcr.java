/*
 * Wraps one DocumentOcr object, a skip-OCR flag, a numeric process id and a client number into a
 * request body. The extended properties are passed to RequestObject. Gson writes the nested
 * document as a JSON object under the Document key, built from the fields DocumentOcr declares.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import za.co.melvono.africanbank.Objects.DocumentOcr;

public class RequestDocumentsUploadOcr extends RequestObject implements Serializable
{

    /**
     * Boxed Boolean: null, true and false can all be stored, and unboxing a null throws
     * NullPointerException.
     */
    @SerializedName("SkipOCR")
    private Boolean skipOCR;
    @SerializedName("ProcessId")
    private Integer processId;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Java serialization of this request also serializes the document, so DocumentOcr must be
     * serializable unless this is null.
     */
    @SerializedName("Document")
    private DocumentOcr document;

    public RequestDocumentsUploadOcr(java.util.List<ExtendedPropertie> extendedPropertie, Boolean skipOCR, Integer processId, String clientNumber, DocumentOcr document) {
        super(extendedPropertie);
        this.skipOCR = skipOCR;
        this.processId = processId;
        this.clientNumber = clientNumber;
        this.document = document;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public DocumentOcr getDocument() {
        return document;
    }

    public Integer getProcessId() {
        return processId;
    }

    public Boolean getSkipOCR() {
        return skipOCR;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setDocument(DocumentOcr document) {
        this.document = document;
    }

    public void setProcessId(Integer processId) {
        this.processId = processId;
    }

    public void setSkipOCR(Boolean skipOCR) {
        this.skipOCR = skipOCR;
    }
}
