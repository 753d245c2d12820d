/*
 * Models the reply to a document download call. The outer object adds a single Result to the
 * envelope kept by ResponseObject. That Result holds one document's numbers, page, type details,
 * MIME type and content string. Gson fills every field from the JSON key named in its
 * @SerializedName, so Java names may change but the annotation strings must match the server.
 * Callers read getResult() and then the nested getters; nothing here transforms the data.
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

public class ResponseDocumentsDownload extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when the reply has no "Result" key or has a JSON null there, so check
     * getResult() before reading any document fields.
     */
    @SerializedName("Result")
    private ResponseDocumentsDownloadResult Result;

    /**
     * Passes the envelope in the six-argument order error, messages, isWarning, metaInfo, reason,
     * progress.
     */
    public ResponseDocumentsDownload(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ProgressObj progress, ResponseDocumentsDownloadResult result) {
        super(error, messages, isWarning, metaInfo, reason, progress);
        Result = result;
    }

    public ResponseDocumentsDownloadResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsDownloadResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsDownloadResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed, so it is null when the key is absent, and unboxing that null to int throws
         * NullPointerException.
         */
        @SerializedName("PageNumber")
        private Integer PageNumber;
        /**
         * Object-typed, so Gson picks the runtime type from the JSON: a number such as 12 becomes
         * the Double 12.0, text becomes a String, an object becomes a map, and null stays null.
         * Check the type before casting. FileExtension, FileName and BusinessDocumentType behave
         * the same way.
         */
        @SerializedName("ActivityNumber")
        private Object ActivityNumber;
        @SerializedName("IndexNumber")
        private String IndexNumber;
        @SerializedName("DocNumber")
        private String DocNumber;
        @SerializedName("IconUrl")
        private String IconUrl;
        @SerializedName("FileExtension")
        private Object FileExtension;
        @SerializedName("FileName")
        private Object FileName;
        @SerializedName("BusinessDocumentType")
        private Object BusinessDocumentType;
        @SerializedName("MimeType")
        private String MimeType;
        /**
         * Kept as one string exactly as received; nothing here decodes it or checks it against
         * MimeType.
         */
        @SerializedName("ContentData")
        private String ContentData;

        /**
         * Parameter order differs from field order: indexNumber comes before pageNumber, and
         * docNumber sits near the end. The Object parameters accept any value and the String ones
         * accept each other's, so a swap such as iconUrl with docNumber compiles silently.
         */
        public ResponseDocumentsDownloadResult(List<ExtendedPropertie> extendedInfo, String indexNumber, Integer pageNumber, Object activityNumber, Object businessDocumentType, Object fileName, Object fileExtension, String iconUrl, String docNumber, String mimeType, String contentData) {
            super(extendedInfo);
            IndexNumber = indexNumber;
            PageNumber = pageNumber;
            ActivityNumber = activityNumber;
            BusinessDocumentType = businessDocumentType;

            FileName = fileName;

            FileExtension = fileExtension;

            IconUrl = iconUrl;
            DocNumber = docNumber;
            MimeType = mimeType;
            ContentData = contentData;
        }

        public Object getActivityNumber() {
            return ActivityNumber;
        }

        public void setActivityNumber(Object ActivityNumber) {
            this.ActivityNumber = ActivityNumber;
        }

        public Object getBusinessDocumentType() {
            return BusinessDocumentType;
        }

        public void setBusinessDocumentType(Object BusinessDocumentType) {
            this.BusinessDocumentType = BusinessDocumentType;
        }

        public String getContentData() {
            return ContentData;
        }

        public void setContentData(String ContentData) {
            this.ContentData = ContentData;
        }

        public String getDocNumber() {
            return DocNumber;
        }

        public void setDocNumber(String DocNumber) {
            this.DocNumber = DocNumber;
        }

        public Object getFileExtension() {
            return FileExtension;
        }

        public void setFileExtension(Object FileExtension) {
            this.FileExtension = FileExtension;
        }

        public Object getFileName() {
            return FileName;
        }

        public void setFileName(Object FileName) {
            this.FileName = FileName;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public void setIconUrl(String IconUrl) {
            this.IconUrl = IconUrl;
        }

        public String getIndexNumber() {
            return IndexNumber;
        }

        public void setIndexNumber(String IndexNumber) {
            this.IndexNumber = IndexNumber;
        }

        public String getMimeType() {
            return MimeType;
        }

        public void setMimeType(String MimeType) {
            this.MimeType = MimeType;
        }

        public Integer getPageNumber() {
            return PageNumber;
        }

        public void setPageNumber(Integer PageNumber) {
            this.PageNumber = PageNumber;
        }
    }
}
