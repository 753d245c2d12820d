/*
 * Models the reply that combines the document types still required with those already uploaded. It
 * also carries the identifiers of the process and application they belong to, and a flag for
 * skipping OCR. Envelope data lives in ResponseObject; everything specific sits in the nested
 * Result, keyed "Result" in the JSON. Gson maps each field by its @SerializedName key, so the
 * lower-case Java names can differ from the capitalised JSON keys. Accessors only store and return
 * references and copy no lists.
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

import za.co.melvono.africanbank.Objects.Document;
import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;
import za.co.melvono.africanbank.Objects.TypeDescriptionList;

public class ResponseDocumentsRequiredAndUpload extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsRequiredAndUploadResult Result;

    /**
     * Six-argument envelope order: error, messages, isWarning, metaInfo, reason, progress.
     */
    public ResponseDocumentsRequiredAndUpload(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ProgressObj progress, ResponseDocumentsRequiredAndUploadResult result) {
        super(error, messages, isWarning, metaInfo, reason, progress);
        Result = result;
    }

    public ResponseDocumentsRequiredAndUploadResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsRequiredAndUploadResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsRequiredAndUploadResult extends ResponseResultObject implements Serializable {

        /**
         * The "RequiredTypes" and "UploadedDocuments" lists are independent; nothing here links an
         * entry in one list to an entry in the other.
         */
        @SerializedName("RequiredTypes")
        private List<RequiredDocumentsDto> requiredTypes;

        @SerializedName("UploadedDocuments")
        private List<Document> uploadedDocuments;
        @SerializedName("TypeDescriptionList")
        private TypeDescriptionList typeDescriptionList;

        /**
         * processId, processTypeID and applicationID are all Strings read from "ProcessId",
         * "ProcessTypeID" and "ApplicationID". The keys mix Id and ID, and each must match the
         * server's spelling exactly.
         */
        @SerializedName("ProcessId")
        private String processId;
        @SerializedName("ProcessTypeID")
        private String processTypeID;
        @SerializedName("ApplicationID")
        private String applicationID;
        /**
         * Boxed Boolean, so it is null when "SkipOCR" is absent, and unboxing null in a condition
         * throws NullPointerException. Boolean.TRUE.equals(getSkipOcr()) reads an absent flag as
         * false.
         */
        @SerializedName("SkipOCR")
        private Boolean skipOcr;

        /**
         * Parameters follow field order. The three trailing Strings processId, processTypeID and
         * applicationID can be swapped without a compile error.
         */
        public ResponseDocumentsRequiredAndUploadResult(List<ExtendedPropertie> extendedInfo, List<RequiredDocumentsDto> requiredTypes, List<Document> uploadedDocuments, TypeDescriptionList typeDescriptionList, String processId, String processTypeID, String applicationID, Boolean skipOcr) {
            super(extendedInfo);
            this.requiredTypes = requiredTypes;
            this.uploadedDocuments = uploadedDocuments;
            this.typeDescriptionList = typeDescriptionList;

            this.processId = processId;
            this.processTypeID = processTypeID;
            this.applicationID = applicationID;
            this.skipOcr = skipOcr;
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

        public List<RequiredDocumentsDto> getRequiredTypes() {
            return requiredTypes;
        }

        public Boolean getSkipOcr() {
            return skipOcr;
        }

        public TypeDescriptionList getTypeDescriptionList() {
            return typeDescriptionList;
        }

        public List<Document> getUploadedDocuments() {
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

        public void setRequiredTypes(List<RequiredDocumentsDto> requiredTypes) {
            this.requiredTypes = requiredTypes;
        }

        public void setSkipOcr(Boolean skipOcr) {
            this.skipOcr = skipOcr;
        }

        public void setTypeDescriptionList(TypeDescriptionList typeDescriptionList) {
            this.typeDescriptionList = typeDescriptionList;
        }

        public void setUploadedDocuments(List<Document> uploadedDocuments) {
            this.uploadedDocuments = uploadedDocuments;
        }
    }
}
