/*
 * Models the reply to a pending enquiry add-or-update call: the shared ResponseObject envelope,
 * built without a progress object, wrapping a nested result under "Result". The result identifies
 * the stored record through a process-document id, a numeric process id and a document id, plus a
 * creation date and creation user. Callers read getResult() after checking the envelope status,
 * and a null result means the payload had no "Result" key.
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

public class ResponsePendingEnquiryAddOrUpdate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingEnquiryAddOrUpdateResult Result;

    /**
     * Uses the five-argument base constructor, so no progress object is part of this response.
     */
    public ResponsePendingEnquiryAddOrUpdate(ErrorObj error, List<ApiMessages> apiMessages, Boolean status, MetaInfoObj metaInfo, String executionTime, ResponsePendingEnquiryAddOrUpdateResult result) {
        super(error, apiMessages, status, metaInfo, executionTime);
        Result = result;
    }

    public ResponsePendingEnquiryAddOrUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEnquiryAddOrUpdateResult result) {
        Result = result;
    }

    public static class ResponsePendingEnquiryAddOrUpdateResult extends ResponseResultObject implements Serializable {

        /**
         * ProcessDocumentId and DocumentId are strings while ProcessId is an Integer. The three
         * identifiers cannot be compared or swapped without converting between types.
         */
        @SerializedName("ProcessDocumentId")
        private String processDocumentId;
        /**
         * The only numeric field here. As a boxed Integer it is null when absent, so unboxing it
         * into an int needs a null check first.
         */
        @SerializedName("ProcessId")
        private Integer processId;
        @SerializedName("DocumentId")
        private String documentId;
        /**
         * The creation date is stored unparsed, in whatever text form the payload carries, and
         * CreationUser is likewise kept as sent.
         */
        @SerializedName("CreationDate")
        private String creationDate;
        @SerializedName("CreationUser")
        private String creationUser;

        /**
         * Stores every argument as given. The extended properties go to the base class first, and
         * no argument is checked for null.
         */
        public ResponsePendingEnquiryAddOrUpdateResult(List<ExtendedPropertie> extendedPropertiesList, String processDocumentId, Integer processId, String documentId, String creationDate, String creationUser) {
            super(extendedPropertiesList);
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

        public String getProcessDocumentId() {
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

        public void setProcessDocumentId(String processDocumentId) {
            this.processDocumentId = processDocumentId;
        }

        public void setProcessId(Integer processId) {
            this.processId = processId;
        }
    }
}
