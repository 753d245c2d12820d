/*
 * Maps the reply that lists KYC documents for an application. The envelope and headers go to
 * ResponseObject. The nested result gathers identifiers, the required document types, a type
 * description table and three separate lists of documents already uploaded. The result arrives
 * through the constructor, setResult or Gson. Its own fields are set only by Gson or the setters,
 * since it declares no constructor. Each list is null when its key is missing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Objects.UploadedCreditDocument;
import za.co.melvono.africanbank.Objects.UploadedDocument;
import za.co.melvono.africanbank.Objects.UploadedDocumentCredit;

public class ResponseKycGetDocuments extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseKycGetDocumentsResult responseKycGetDocumentsResult;

    public ResponseKycGetDocuments(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers, ResponseKycGetDocumentsResult responseKycGetDocumentsResult) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
        // The result is stored as given, so a null argument leaves getResult returning null.
        this.responseKycGetDocumentsResult = responseKycGetDocumentsResult;
    }

    public ResponseKycGetDocumentsResult getResult() {
        return responseKycGetDocumentsResult;
    }

    public void setResult(ResponseKycGetDocumentsResult responseKycGetDocumentsResult) {
        this.responseKycGetDocumentsResult = responseKycGetDocumentsResult;
    }

    /**
     * Java supplies the no-argument constructor, so every field starts null until parsing or a
     * setter assigns it.
     */
    public static class ResponseKycGetDocumentsResult implements Serializable {

        /**
         * The key is spelled "ApplicationID" with a capital ID. Gson matches keys exactly, so a
         * reply using "ApplicationId" would leave this field null.
         */
        @SerializedName("ApplicationID")
        private String applicationID;

        /**
         * Unlike in the investments reply, ProcessId is a String here. Gson turns a numeric JSON
         * value such as 42 into "42", so comparing it with an Integer elsewhere needs a
         * conversion.
         */
        @SerializedName("ProcessId")
        private String processId;

        @SerializedName("ProcessTypeID")
        private String processTypeID;

        /**
         * The element type RequiredDocumentsDto decides how each entry is read. This class only
         * holds the list.
         */
        @SerializedName("RequiredTypes")
        private List<RequiredDocumentsDto> requiredTypes;

        /**
         * A Boolean wrapper, so it is null when the key is missing. Code that tests it directly in
         * a condition throws NullPointerException in that case.
         */
        @SerializedName("SkipOCR")
        private Boolean skipOCR;

        /**
         * This is a single object, not a list, unlike the document fields that follow.
         */
        @SerializedName("TypeDescriptionList")
        private TypeDescriptionList typeDescriptionList;

        /**
         * Three lists with similar names come from three distinct keys: "UploadedCreditDocuments",
         * "UploadedDocumentCredit" and "UploadedDocuments". Each has its own element type and they
         * are never merged, so a caller that needs every upload must read all three.
         */
        @SerializedName("UploadedCreditDocuments")
        private List<UploadedCreditDocument> uploadedCreditDocuments;

        @SerializedName("UploadedDocumentCredit")
        private List<UploadedDocumentCredit> uploadedDocumentCredit;

        @SerializedName("UploadedDocuments")
        private List<UploadedDocument> uploadedDocuments;

        public String getApplicationID() {
            return applicationID;
        }

        public String getProcessId() {
            return processId;
        }

        public String getProcessTypeID() {
            return processTypeID;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are visible through this
         * object.
         */
        public List<RequiredDocumentsDto> getRequiredTypes() {
            return requiredTypes;
        }

        public Boolean getSkipOCR() {
            return skipOCR;
        }

        public TypeDescriptionList getTypeDescriptionList() {
            return typeDescriptionList;
        }

        public List<UploadedCreditDocument> getUploadedCreditDocuments() {
            return uploadedCreditDocuments;
        }

        public List<UploadedDocumentCredit> getUploadedDocumentCredit() {
            return uploadedDocumentCredit;
        }

        public List<UploadedDocument> getUploadedDocuments() {
            return uploadedDocuments;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setProcessTypeID(String processTypeID) {
            this.processTypeID = processTypeID;
        }

        /**
         * Replaces the reference rather than copying the entries, so the caller's list and this
         * field are then the same object.
         */
        public void setRequiredTypes(List<RequiredDocumentsDto> requiredTypes) {
            this.requiredTypes = requiredTypes;
        }

        public void setSkipOCR(Boolean skipOCR) {
            this.skipOCR = skipOCR;
        }

        public void setTypeDescriptionList(TypeDescriptionList typeDescriptionList) {
            this.typeDescriptionList = typeDescriptionList;
        }

        public void setUploadedCreditDocuments(List<UploadedCreditDocument> uploadedCreditDocuments) {
            this.uploadedCreditDocuments = uploadedCreditDocuments;
        }

        public void setUploadedDocumentCredit(List<UploadedDocumentCredit> uploadedDocumentCredit) {
            this.uploadedDocumentCredit = uploadedDocumentCredit;
        }

        public void setUploadedDocuments(List<UploadedDocument> uploadedDocuments) {
            this.uploadedDocuments = uploadedDocuments;
        }
    }
}
