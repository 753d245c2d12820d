/*
 * Models a rates-document reply: ResponseObject supplies the envelope, and the "Result" key maps
 * to ResponseViewRatesResult. That result holds five strings: a document's content, type and type
 * description, plus the account number and application id it belongs to. The result is an inner,
 * non-static class, so every instance is tied to an enclosing ResponseViewRates, and code that
 * builds one directly writes outer.new ResponseViewRatesResult(...). All values are plain strings
 * held as received; nothing here parses or checks them.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseViewRates extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseViewRatesResult Result;

    public ResponseViewRatesResult getResult() {
        return Result;
    }

    public void setResult(ResponseViewRatesResult result) {
        Result = result;
    }

    /**
     * This is the only constructor. It forwards the five envelope arguments to the base class and
     * stores the result as given.
     */
    public ResponseViewRates(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String requestId, ResponseViewRatesResult result) {
        super(error, messages, successful, metaInfo, requestId);
        Result = result;
    }

    /**
     * Because this class is inner and Serializable, serializing a result also writes the enclosing
     * ResponseViewRates. An inner instance keeps a hidden reference to its outer object.
     */
    public class ResponseViewRatesResult extends ResponseResultObject implements Serializable {
        /**
         * Extended properties go to ResponseResultObject. The five strings are assigned unchanged,
         * with no null or format checks.
         */
        public ResponseViewRatesResult(List<ExtendedPropertie> extendedProperties, String contentData, String documentTypeDescription, String documentType, String accountNumber, String applicationID) {
            super(extendedProperties);
            ContentData = contentData;
            DocumentTypeDescription = documentTypeDescription;
            DocumentType = documentType;
            AccountNumber = accountNumber;
            ApplicationID = applicationID;
        }

        /**
         * Holds the raw string from the "ContentData" key. This class does not decode, split or
         * validate it.
         */
        @SerializedName("ContentData")
        private String ContentData;

        @SerializedName("DocumentTypeDescription")
        private String DocumentTypeDescription;

        @SerializedName("DocumentType")
        private String DocumentType;

        /**
         * AccountNumber and ApplicationID are strings, so leading zeros or non-digit characters
         * survive exactly as sent.
         */
        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("ApplicationID")
        private String ApplicationID;

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getApplicationID() {
            return ApplicationID;
        }

        public String getContentData() {
            return ContentData;
        }

        public String getDocumentType() {
            return DocumentType;
        }

        public String getDocumentTypeDescription() {
            return DocumentTypeDescription;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setContentData(String contentData) {
            ContentData = contentData;
        }

        public void setDocumentType(String documentType) {
            DocumentType = documentType;
        }

        public void setDocumentTypeDescription(String documentTypeDescription) {
            DocumentTypeDescription = documentTypeDescription;
        }
    }
}
