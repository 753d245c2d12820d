/*
 * Models the reply that returns a single document for an application. The result names the
 * application, account, document type and type description, and holds the document content as a
 * string. The nested result type is declared before the outer getters and constructor. Its name
 * differs from the outer class name, so code referring to it must use
 * ResponseApplyBankSingleDocumentResult. Gson matches each field to its JSON key through
 * SerializedName.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRegisterSingleDocument extends ResponseObject implements Serializable {

    /**
     * The field name is capitalised, but Gson takes the key from the annotation. Renaming the
     * field therefore leaves the JSON mapping unchanged.
     */
    @SerializedName("Result")
    private ResponseApplyBankSingleDocumentResult Result;

    public static class ResponseApplyBankSingleDocumentResult extends ResponseResultObject implements Serializable {

        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("AccountNumber")
        private String accountNumber;

        @SerializedName("DocumentType")
        private String documentType;

        @SerializedName("DocumentTypeDescription")
        private String documentTypeDescription;

        /**
         * Document content held as one String. No conversion happens in this class, so turning it
         * into another form is left to the caller.
         */
        @SerializedName("ContentData")
        private String contentData;

        /**
         * The super call stores the extended properties first. The five strings are then kept
         * exactly as passed, nulls included.
         */
        public ResponseApplyBankSingleDocumentResult(List<ExtendedPropertie> extendedProperties, String applicationID, String accountNumber, String documentType, String documentTypeDescription, String contentData) {
            super(extendedProperties);
            this.applicationID = applicationID;
            this.accountNumber = accountNumber;
            this.documentType = documentType;
            this.documentTypeDescription = documentTypeDescription;
            this.contentData = contentData;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getContentData() {
            return contentData;
        }

        public String getDocumentType() {
            return documentType;
        }

        public String getDocumentTypeDescription() {
            return documentTypeDescription;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setContentData(String contentData) {
            this.contentData = contentData;
        }

        public void setDocumentType(String documentType) {
            this.documentType = documentType;
        }

        public void setDocumentTypeDescription(String documentTypeDescription) {
            this.documentTypeDescription = documentTypeDescription;
        }
    }

    public ResponseApplyBankSingleDocumentResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankSingleDocumentResult result) {
        Result = result;
    }

    /**
     * Uses the six-argument envelope form, which has no server date or service name, then stores
     * the result as given.
     */
    public ResponseRegisterSingleDocument(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseApplyBankSingleDocumentResult result) {
        super(error, message, success, metaInfo, requestId, progress);
        Result = result;
    }
}
