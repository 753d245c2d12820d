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

public class ResponseDeclineAdvice extends ResponseObject implements Serializable {
    public static class ResponseDeclineAdviceResult extends ResponseResultObject implements Serializable {
        @SerializedName("DocumentStatusMessage")
        private String DocumentStatusMessage;

        @SerializedName("DocumentStatusCode")
        private String DocumentStatusCode;

        @SerializedName("PdfDocument")
        private String PdfDocument;

        @SerializedName("LoanReference")
        private String LoanReference;

        @SerializedName("ApplicationId")
        private String ApplicationId;

        @SerializedName("DocumentType")
        private String DocumentType;

        @SerializedName("SystemType")
        private String SystemType;

        public ResponseDeclineAdviceResult(List<ExtendedPropertie> extendedProperties, String documentStatusMessage, String documentStatusCode, String pdfDocument, String loanReference, String applicationId, String documentType, String systemType) {
            super(extendedProperties);
            DocumentStatusMessage = documentStatusMessage;
            DocumentStatusCode = documentStatusCode;
            PdfDocument = pdfDocument;
            LoanReference = loanReference;
            ApplicationId = applicationId;
            DocumentType = documentType;
            SystemType = systemType;
        }

        /**
         * @return the applicationId
         */
        public String getApplicationId() {
            return ApplicationId;
        }

        /**
         * @return the documentStatusCode
         */
        public String getDocumentStatusCode() {
            return DocumentStatusCode;
        }

        /**
         * @return the documentStatusMessage
         */
        public String getDocumentStatusMessage() {
            return DocumentStatusMessage;
        }

        /**
         * @return the documentType
         */
        public String getDocumentType() {
            return DocumentType;
        }

        /**
         * @return the loanReference
         */
        public String getLoanReference() {
            return LoanReference;
        }

        /**
         * @return the pdfDocument
         */
        public String getPdfDocument() {
            return PdfDocument;
        }

        /**
         * @return the systemType
         */
        public String getSystemType() {
            return SystemType;
        }

        /**
         * @param applicationId the applicationId to set
         */
        public void setApplicationId(String applicationId) {
            ApplicationId = applicationId;
        }

        /**
         * @param documentStatusCode the documentStatusCode to set
         */
        public void setDocumentStatusCode(String documentStatusCode) {
            DocumentStatusCode = documentStatusCode;
        }

        /**
         * @param documentStatusMessage the documentStatusMessage to set
         */
        public void setDocumentStatusMessage(String documentStatusMessage) {
            DocumentStatusMessage = documentStatusMessage;
        }

        /**
         * @param documentType the documentType to set
         */
        public void setDocumentType(String documentType) {
            DocumentType = documentType;
        }

        /**
         * @param loanReference the loanReference to set
         */
        public void setLoanReference(String loanReference) {
            LoanReference = loanReference;
        }

        /**
         * @param pdfDocument the pdfDocument to set
         */
        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }

        /**
         * @param systemType the systemType to set
         */
        public void setSystemType(String systemType) {
            SystemType = systemType;
        }
    }

    @SerializedName("Result")
    private ResponseDeclineAdviceResult Result;

    public ResponseDeclineAdvice(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String requestId, String sessionId, ProgressObj progressObj, Boolean success, String token, ResponseDeclineAdviceResult result) {
        super(errorObj, messages, metaInfoObj, requestId, sessionId, progressObj, success, token);
        Result = result;
    }

    public ResponseDeclineAdviceResult getResult() {
        return Result;
    }

    public void setResult(ResponseDeclineAdviceResult result) {
        Result = result;
    }

    public ResponseDeclineAdvice(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseDeclineAdviceResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        Result = result;
    }

    public ResponseDeclineAdvice(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, ProgressObj progressObj, ResponseDeclineAdviceResult result) {
        super(errorObj, messages, success, metaInfoObj, requestId, progressObj);
        Result = result;
    }
}
