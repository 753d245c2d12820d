/*
 * Models the credit-side reply listing required and uploaded documents. Besides the required types
 * and the type description list, it carries three separate upload lists. These sit under the JSON
 * keys "UploadedCreditDocuments", "UploadedDocuments" and "UploadedDocumentCredit", each with its
 * own element type. Gson fills the nested Result by those keys; the outer class only adds the
 * ResponseObject envelope and the "Result" wrapper. Accessors store and return references, with no
 * copying or merging of the lists.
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

import za.co.melvono.africanbank.Objects.RequiredType;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;
import za.co.melvono.africanbank.Objects.UploadedCreditDocument;
import za.co.melvono.africanbank.Objects.UploadedDocument;
import za.co.melvono.africanbank.Objects.UploadedDocumentCredit;

public class ResponseDocumentsRequiredAndUploadCredit extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsRequiredAndUploadCreditResult Result;

    /**
     * Same six-argument envelope order as the other upload replies: error, messages, isWarning,
     * metaInfo, reason, progress.
     */
    public ResponseDocumentsRequiredAndUploadCredit(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ProgressObj progress, ResponseDocumentsRequiredAndUploadCreditResult result) {
        super(error, messages, isWarning, metaInfo, reason, progress);
        Result = result;
    }

    public ResponseDocumentsRequiredAndUploadCreditResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsRequiredAndUploadCreditResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsRequiredAndUploadCreditResult extends ResponseResultObject implements Serializable {

        /**
         * The element type here is RequiredType, not the RequiredDocumentsDto used by the
         * non-credit reply, even though both read the key "RequiredTypes". Code shared by the two
         * replies cannot treat these lists as one type.
         */
        @SerializedName("RequiredTypes")
        private List<RequiredType> requiredTypes;
        /**
         * "UploadedCreditDocuments" and "UploadedDocumentCredit" below are different keys with
         * different element types. Changing either annotation to the other's key makes Gson reject
         * the class for declaring two fields with the same JSON name.
         */
        @SerializedName("UploadedCreditDocuments")
        private List<UploadedCreditDocument> uploadedCreditDocuments;
        @SerializedName("UploadedDocuments")
        private List<UploadedDocument> uploadedDocuments;

        @SerializedName("TypeDescriptionList")
        private TypeDescriptionList typeDescriptionList;

        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ProcessTypeID")
        private String processTypeID;
        @SerializedName("ApplicationID")
        private String applicationID;
        /**
         * Independent of the other lists. A key missing from the JSON leaves its list null rather
         * than empty, so each of the three upload getters may return null.
         */
        @SerializedName("UploadedDocumentCredit")
        private List<UploadedDocumentCredit> uploadedDocumentCredit;

        /**
         * The list parameters differ by element type, so the compiler catches a swapped list. It
         * does not catch a swap among the three String identifiers processId, processTypeID and
         * applicationID.
         */
        public ResponseDocumentsRequiredAndUploadCreditResult(List<ExtendedPropertie> extendedInfo, List<RequiredType> requiredTypes, List<UploadedCreditDocument> uploadedCreditDocuments, List<UploadedDocument> uploadedDocuments, TypeDescriptionList typeDescriptionList, String processId, String processTypeID, String applicationID, List<UploadedDocumentCredit> uploadedDocumentCredit) {
            super(extendedInfo);
            this.requiredTypes = requiredTypes;
            this.uploadedCreditDocuments = uploadedCreditDocuments;
            this.uploadedDocuments = uploadedDocuments;

            this.typeDescriptionList = typeDescriptionList;

            this.processId = processId;
            this.processTypeID = processTypeID;
            this.applicationID = applicationID;
            this.uploadedDocumentCredit = uploadedDocumentCredit;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getProcessId() {
            return processId;
        }

        public String getProcessTypeID() {
            return processTypeID;
        }

        public List<RequiredType> getRequiredTypes() {
            return requiredTypes;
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

        public void setRequiredTypes(List<RequiredType> requiredTypes) {
            this.requiredTypes = requiredTypes;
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
