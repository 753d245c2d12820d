/*
 * Models the JSON reply that lists an enquiry's documents, split into those already uploaded and
 * those required but not yet uploaded. Gson maps the top-level "Result" key onto the nested result
 * object. The status, error, messages, meta info and version go to the ResponseObject base
 * constructor. Callers read getResult() and then one of its two lists. Both lists hold the same
 * element type, so only the JSON key decides which list an entry lands in.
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

import za.co.melvono.africanbank.Objects.UploadedDocumentEnquiry;

public class ResponsePendingEnquiryDocumentList extends ResponseObject implements Serializable {
    /**
     * Gson binds this from the "Result" key and leaves it null when the reply has no such key, so
     * check it before calling its getters.
     */
    @SerializedName("Result")
    private ResponsePendingEnquiryDocumentListResult Result;

    public ResponsePendingEnquiryDocumentList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ResponsePendingEnquiryDocumentListResult result) {
        super(error, apiMessages, success, metaInfo, version);
        Result = result;
    }

    public ResponsePendingEnquiryDocumentListResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingEnquiryDocumentListResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created on its own without an enclosing response instance.
     */
    public static class ResponsePendingEnquiryDocumentListResult extends ResponseResultObject implements Serializable {
        @SerializedName("RequiredNotUploadedDocuments")
        private List<UploadedDocumentEnquiry> requiredNotUploadedDocuments;

        @SerializedName("UploadedDocuments")
        private List<UploadedDocumentEnquiry> uploadedDocuments;

        /**
         * Both lists share one type, so swapping the second and third arguments still compiles.
         * Uploaded documents come before required ones here, the reverse of the field order.
         */
        public ResponsePendingEnquiryDocumentListResult(List<ExtendedPropertie> extendedProperties, List<UploadedDocumentEnquiry> uploadedDocuments, List<UploadedDocumentEnquiry> requiredNotUploadedDocuments) {
            super(extendedProperties);
            this.uploadedDocuments = uploadedDocuments;
            this.requiredNotUploadedDocuments = requiredNotUploadedDocuments;
        }

        /**
         * Returns the held list itself, so a change made by one caller is seen by every other
         * reader of this object.
         */
        public List<UploadedDocumentEnquiry> getRequiredNotUploadedDocuments() {
            return requiredNotUploadedDocuments;
        }

        public List<UploadedDocumentEnquiry> getUploadedDocuments() {
            return uploadedDocuments;
        }

        public void setRequiredNotUploadedDocuments(List<UploadedDocumentEnquiry> requiredNotUploadedDocuments) {
            this.requiredNotUploadedDocuments = requiredNotUploadedDocuments;
        }

        public void setUploadedDocuments(List<UploadedDocumentEnquiry> uploadedDocuments) {
            this.uploadedDocuments = uploadedDocuments;
        }
    }
}
