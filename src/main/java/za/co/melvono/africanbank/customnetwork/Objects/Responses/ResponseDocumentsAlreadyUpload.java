/*
 * Holds the reply that lists documents already uploaded: the ResponseObject envelope plus a
 * "Result" payload that holds a process id and a list of Document records. Callers read getResult
 * first and then its two fields, each of which can be null.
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

import za.co.melvono.africanbank.Objects.Document;

public class ResponseDocumentsAlreadyUpload extends ResponseObject implements Serializable {

    /**
     * Filled from the JSON key "Result" and null when that key is absent.
     */
    @SerializedName("Result")
    private ResponseDocumentsAlreadyUploadResult Result;

    /**
     * Uses the five-value ResponseObject constructor. Its checkpoint string goes in the last slot.
     */
    public ResponseDocumentsAlreadyUpload(ErrorObj error, List<ApiMessages> apiMessages,
                                          Boolean simpleSuccess, MetaInfoObj metaInfo, String camelCaseecheckpoint,
                                          ResponseDocumentsAlreadyUploadResult result) {
        super(error, apiMessages, simpleSuccess, metaInfo, camelCaseecheckpoint);
        Result = result;
    }

    public ResponseDocumentsAlreadyUploadResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsAlreadyUploadResult result) {
        Result = result;
    }


    /**
     * Because it is static, it needs no enclosing response to be created. Its extended properties
     * go to ResponseResultObject.
     */
    public static class ResponseDocumentsAlreadyUploadResult extends ResponseResultObject implements Serializable {

        /**
         * Kept as the raw string the server sends, without parsing or checks.
         */
        @SerializedName("ProcessId")
        private String processId;

        /**
         * Null when "Documents" is missing, and empty when the server sends an empty array.
         */
        @SerializedName("Documents")
        private List<Document> documents;

        /**
         * Stores the caller's list reference directly, so later changes to that list show through
         * getDocuments.
         */
        public ResponseDocumentsAlreadyUploadResult(List<ExtendedPropertie> extendedProperties, String processId, List<Document> documents) {
            super(extendedProperties);
            this.processId = processId;
            this.documents = documents;
        }

        public List<Document> getDocuments() {
            return documents;
        }

        public String getProcessId() {
            return processId;
        }

        public void setDocuments(List<Document> documents) {
            this.documents = documents;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
