/*
 * Carries a process id and the documents a client accepted, as a JSON request body for Gson. The
 * list is written under the key AcceptanceDocuments. Each element is a DocumentsDetails whose nine
 * fields go under their own annotated keys, so one request holds an array of document objects. One
 * constructor passes extended properties to RequestObject; the other leaves that to
 * RequestObject's no-argument constructor. ProcessId is a String here, so it is written as a
 * quoted JSON string.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestWrapUpTermAcceptance extends RequestObject implements Serializable {

    @SerializedName("AcceptanceDocuments")
    private List<DocumentsDetails> DocumentsDetails;

    @SerializedName("ProcessId")
    private String ProcessId;

    /**
     * This constructor has no explicit super call, so Java runs RequestObject's no-argument
     * constructor and no extended property list is supplied.
     */
    public RequestWrapUpTermAcceptance(List<DocumentsDetails> documentsDetailsList, String processId) {
        DocumentsDetails = documentsDetailsList;
        ProcessId = processId;
    }

    public List<DocumentsDetails> getDocumentsDetails() {
        return DocumentsDetails;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public void setDocumentsDetails(List<DocumentsDetails> documentsDetails) {

        DocumentsDetails = documentsDetails;
    }

    public void setProcessId(String processId) {

        ProcessId = processId;
    }
    /**
     * Gives the same result as the two-argument constructor, except that the extended property
     * list is handed to RequestObject first.
     */
    public RequestWrapUpTermAcceptance(List<ExtendedPropertie> extendedProperties, List<DocumentsDetails> documentsDetailsList, String processId) {
        super(extendedProperties);
        DocumentsDetails = documentsDetailsList;
        ProcessId = processId;
    }

    /**
     * Describes one accepted document as it is sent inside the AcceptanceDocuments array; its
     * getters and setters only read and write the fields, with no checks.
     */
    public static class DocumentsDetails
    {
        @SerializedName("CreatedTimestamp")
        private Integer CreatedTimestamp;

        @SerializedName("Accepted")
        private Boolean Accepted;

        @SerializedName("AcceptedDate")
        private String AcceptedDate;

        @SerializedName("CreatedDateTime")
        private String CreatedDateTime;

        @SerializedName("DocumentTypeDescription")
        private String DocumentTypeDescription;

        @SerializedName("DocumentType")
        private String DocumentType;

        @SerializedName("ApplicationID")
        private String ApplicationID;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("ClientNumber")
        private String ClientNumber;

        public DocumentsDetails(Integer createdTimestamp, Boolean accepted, String acceptedDate, String createdDateTime, String documentTypeDescription, String documentType, String applicationID, String accountNumber, String clientNumber)
        {
            CreatedTimestamp = createdTimestamp;
            Accepted = accepted;
            AcceptedDate = acceptedDate;
            CreatedDateTime = createdDateTime;
            DocumentTypeDescription = documentTypeDescription;
            DocumentType = documentType;
            ApplicationID = applicationID;
            AccountNumber = accountNumber;
            ClientNumber = clientNumber;
        }

        public Boolean getAccepted() {
            return Accepted;
        }

        public String getAcceptedDate() {
            return AcceptedDate;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getApplicationID() {
            return ApplicationID;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public String getCreatedDateTime() {
            return CreatedDateTime;
        }

        public Integer getCreatedTimestamp() {
            return CreatedTimestamp;
        }

        public String getDocumentType() {
            return DocumentType;
        }

        public String getDocumentTypeDescription() {
            return DocumentTypeDescription;
        }

        public void setAccepted(Boolean accepted) {
            Accepted = accepted;
        }

        public void setAcceptedDate(String acceptedDate) {
            AcceptedDate = acceptedDate;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setCreatedDateTime(String createdDateTime) {
            CreatedDateTime = createdDateTime;
        }

        public void setCreatedTimestamp(Integer createdTimestamp) {
            CreatedTimestamp = createdTimestamp;
        }

        public void setDocumentType(String documentType) {
            DocumentType = documentType;
        }

        public void setDocumentTypeDescription(String documentTypeDescription) {
            DocumentTypeDescription = documentTypeDescription;
        }
    }
}
