/*
 * Describes the reply to a document search, which carries one document's content and its
 * descriptive fields under "Result". Gson fills the fields by their serialized names. For example,
 * {"Result": {"FileName": "a.pdf", "MimeType": "application/pdf", "PageNumber": 2}} gives
 * getResult().getFileName() = "a.pdf" and getPageNumber() = 2. The envelope parts reach
 * ResponseObject through the forwarding constructors, which leave the result null until Gson or
 * setResult fills it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Response to a SelvoNor document search; the payload under "Result" is the nested type named with
 * "Accept", the reverse of the sibling accept response.
 */
public class ResponseSelvoNorDocumentsSearch extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorDocumentsSearch.ResponseSelvoNorDocumentsAcceptResult Result;


    public ResponseSelvoNorDocumentsSearch.ResponseSelvoNorDocumentsAcceptResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseSelvoNorDocumentsSearch.ResponseSelvoNorDocumentsAcceptResult result) {
        this.Result = result;
    }

    /**
     * Forwards to ResponseObject unchanged; the four overloads differ only in which envelope
     * fields they take and in their argument order, so pick one by signature rather than by
     * position.
     */
    public ResponseSelvoNorDocumentsSearch(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId);
    }

    public ResponseSelvoNorDocumentsSearch(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode) {
        super(error, messages, success, metaInfo, statusCode);
    }

    public ResponseSelvoNorDocumentsSearch(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode, ProgressObj progress) {
        super(error, messages, success, metaInfo, statusCode, progress);
    }

    public ResponseSelvoNorDocumentsSearch(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId, HashMap<String, List<String>> headers) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId, headers);
    }

    /**
     * The outer response holds at most one of these, not a list, so each reply describes a single
     * document record.
     */
    public static class ResponseSelvoNorDocumentsAcceptResult implements Serializable {

        /**
         * The document body is carried as a string exactly as the server sent it, and nothing here
         * converts it. Callers must interpret it themselves, guided by MimeType and FileExtension.
         */
        @SerializedName("ContentData")
        @Expose
        private String ContentData;
        @SerializedName("MimeType")
        @Expose
        private String MimeType;
        @SerializedName("DocNumber")
        @Expose
        private String DocNumber;
        @SerializedName("IconUrl")
        @Expose
        private String IconUrl;
        @SerializedName("FileExtension")
        @Expose
        private String FileExtension;

        /**
         * The FileName accessors sit above the field's declaration; Java allows this, and Gson
         * still maps the field to the "FileName" key through its annotation.
         */
        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        @SerializedName("FileName")
        @Expose
        private String FileName;
        @SerializedName("BusinessDocumentType")
        @Expose
        private String BusinessDocumentType;
        @SerializedName("ActivityNumber")
        @Expose
        private String ActivityNumber;
        /**
         * Primitive int, so a missing or null "PageNumber" reads as 0, the same as an explicit 0
         * from the server.
         */
        @SerializedName("PageNumber")
        @Expose
        private int PageNumber;
        /**
         * IndexNumber is a String while PageNumber is an int, so index values are kept exactly as
         * sent, including any leading zeros.
         */
        @SerializedName("IndexNumber")
        @Expose
        private String IndexNumber;

        /**
         * Arguments map in order to ContentData, MimeType, DocNumber, IconUrl, FileExtension,
         * FileName, BusinessDocumentType, ActivityNumber, PageNumber and IndexNumber. The eight
         * leading strings share a type, so swapping two of them still compiles. No no-arg
         * constructor exists, so Gson creates parsed instances without calling this one and sets
         * the fields directly; logic added here would not run for parsed replies.
         */
        public ResponseSelvoNorDocumentsAcceptResult(String ContentData, String MimeType, String DocNumber, String IconUrl, String FileExtension, String FileName, String BusinType, String ActNum, int PageNum, String indexNum) {
            this.ContentData = ContentData;
            this.MimeType = MimeType;
            this.DocNumber = DocNumber;
            this.IconUrl = IconUrl;
            this.FileExtension = FileExtension;
            this.FileName = FileName;
            this.BusinessDocumentType = BusinType;
            this.ActivityNumber = ActNum;
            this.PageNumber = PageNum;
            this.IndexNumber = indexNum;
        }

        public String getActivityNumber() {
            return this.ActivityNumber;
        }

        public String getBusinessDocumentType() {
            return this.BusinessDocumentType;
        }

        public String getContentData() {
            return this.ContentData;
        }

        public String getDocNumber() {
            return this.DocNumber;
        }

        public String getFileExtension() {
            return this.FileExtension;
        }

        public String getIconUrl() {
            return this.IconUrl;
        }

        public String getIndexNumber() {
            return this.IndexNumber;
        }

        public String getMimeType() {
            return this.MimeType;
        }

        public int getPageNumber() {
            return this.PageNumber;
        }

        public void setActivityNumber(String activityNumber) {
            this.ActivityNumber = activityNumber;
        }

        public void setBusinessDocumentType(String businessDocumentType) {
            this.BusinessDocumentType = businessDocumentType;
        }

        public void setContentData(String contentData) {
            this.ContentData = contentData;
        }

        public void setDocNumber(String docNumber) {
            this.DocNumber = docNumber;
        }

        public void setFileExtension(String fileExtension) {
            this.FileExtension = fileExtension;
        }

        public void setIconUrl(String iconUrl) {
            this.IconUrl = iconUrl;
        }

        public void setIndexNumber(String indexNumber) {
            this.IndexNumber = indexNumber;
        }

        public void setMimeType(String mimeType) {
            this.MimeType = mimeType;
        }

        public void setPageNumber(int pageNumber) {
            this.PageNumber = pageNumber;
        }
    }
}
