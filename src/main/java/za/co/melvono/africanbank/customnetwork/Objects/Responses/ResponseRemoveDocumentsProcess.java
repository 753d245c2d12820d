/*
 * Models the reply to removing a document from a process. The result links a process-document id
 * to its process id and document id, and records a creation date and user. Dates arrive as plain
 * strings, so no parsing or time-zone handling happens here. The outer constructor uses the
 * eight-argument envelope form, which includes server date and service name.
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

public class ResponseRemoveDocumentsProcess extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseRemoveDocumentsProcessResult Result;

    public ResponseRemoveDocumentsProcessResult getResult() {
        return Result;
    }

    public void setResult(ResponseRemoveDocumentsProcessResult result) {
        Result = result;
    }

    /**
     * Argument order follows this superclass form, with metaInfo before requestId and success near
     * the end. Swapping two adjacent String arguments, such as requestId and serverDate, still
     * compiles.
     */
    public ResponseRemoveDocumentsProcess(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName, ResponseRemoveDocumentsProcessResult result) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName);
        Result = result;
    }

    public static class ResponseRemoveDocumentsProcessResult extends ResponseResultObject implements Serializable {

        /**
         * These fields start with capitals, so in the constructor and setters the bare capitalised
         * names refer to fields. The lower-case parameters supply the values, which is why no
         * "this" prefix is needed.
         */
        @SerializedName("ProcessDocumentId")
        private String ProcessDocumentId;

        @SerializedName("ProcessId")
        private String ProcessId;

        @SerializedName("DocumentId")
        private String DocumentId;

        /**
         * Kept as raw text from the reply. A caller that compares or sorts dates must parse them
         * first.
         */
        @SerializedName("CreationDate")
        private String CreationDate;

        @SerializedName("CreationUser")
        private String CreationUser;

        /**
         * Extended properties go to the superclass first, then the five identifiers are stored
         * unchanged, nulls included.
         */
        public ResponseRemoveDocumentsProcessResult(List<ExtendedPropertie> extendedProperties, String processDocumentId, String processId, String documentId, String creationDate, String creationUser) {
            super(extendedProperties);
            ProcessDocumentId = processDocumentId;
            ProcessId = processId;
            DocumentId = documentId;
            CreationDate = creationDate;
            CreationUser = creationUser;
        }

        public String getCreationDate() {
            return CreationDate;
        }

        public String getCreationUser() {
            return CreationUser;
        }

        public String getDocumentId() {
            return DocumentId;
        }

        public String getProcessDocumentId() {
            return ProcessDocumentId;
        }

        public String getProcessId() {
            return ProcessId;
        }

        public void setCreationDate(String creationDate) {
            CreationDate = creationDate;
        }

        public void setCreationUser(String creationUser) {
            CreationUser = creationUser;
        }

        public void setDocumentId(String documentId) {
            DocumentId = documentId;
        }

        public void setProcessDocumentId(String processDocumentId) {
            ProcessDocumentId = processDocumentId;
        }

        public void setProcessId(String processId) {
            ProcessId = processId;
        }
    }
}
