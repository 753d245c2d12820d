/*
 * Models the JSON reply returned after a pending enquiry document is removed, echoing the affected
 * record. The outer object passes the generic status, error, messages, meta info and version to
 * ResponseObject and holds the nested result from the "Result" key. That result carries two
 * numeric ids, the document id as text, and the creation user and date. Gson sets these from the
 * matching keys, or the constructor sets them when the object is built in code.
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

public class ResponsePendingEnquiryRemove extends ResponseObject implements Serializable {
    /**
     * Left null when the reply has no "Result" key.
     */
    @SerializedName("Result")
    private ResponsePendingEnquiryRemoveResult Result;

    public ResponsePendingEnquiryRemove(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ResponsePendingEnquiryRemoveResult result) {
        super(error, apiMessages, success, metaInfo, version);
        Result = result;
    }

    public ResponsePendingEnquiryRemoveResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEnquiryRemoveResult result) {
        Result = result;
    }

    public static class ResponsePendingEnquiryRemoveResult extends ResponseResultObject implements Serializable {
        /**
         * Kept as the raw text from the reply; nothing here parses it as a date, so callers must
         * parse it in whatever format the server sends.
         */
        @SerializedName("CreationDate")
        private String creationDate;

        @SerializedName("CreationUser")
        private String creationUser;

        @SerializedName("DocumentId")
        private String documentId;

        /**
         * Boxed, so a missing key stays null; unboxing it into an int without a null check throws
         * NullPointerException.
         */
        @SerializedName("ProcessDocumentId")
        private Integer processDocumentId;

        @SerializedName("ProcessId")
        private Integer processId;

        /**
         * The argument order differs from the field order: the two Integer ids come first, then
         * document id, creation date and creation user. The last three are all Strings, so mixing
         * them up compiles without warning.
         */
        public ResponsePendingEnquiryRemoveResult(List<ExtendedPropertie> extendedProperties, Integer processDocumentId, Integer processId, String documentId, String creationDate, String creationUser) {
            super(extendedProperties);
            this.processDocumentId = processDocumentId;
            this.processId = processId;
            this.documentId = documentId;
            this.creationDate = creationDate;
            this.creationUser = creationUser;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public String getCreationUser() {
            return creationUser;
        }

        public String getDocumentId() {
            return documentId;
        }

        public Integer getProcessDocumentId() {
            return processDocumentId;
        }

        public Integer getProcessId() {
            return processId;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        public void setCreationUser(String creationUser) {
            this.creationUser = creationUser;
        }

        public void setDocumentId(String documentId) {
            this.documentId = documentId;
        }

        public void setProcessDocumentId(Integer processDocumentId) {
            this.processDocumentId = processDocumentId;
        }

        public void setProcessId(Integer processId) {
            this.processId = processId;
        }
    }
}
