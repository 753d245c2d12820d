/*
 * Models the reply to a banking document upload; its Result holds two strings, IndexNumber and
 * Version. Three constructors mirror three ResponseObject overloads, so the envelope can be built
 * with or without progress, stacktrace and tracking values. Gson itself fills the fields by their
 * annotated keys.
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

public class ResponseDocumentsUploadBanking extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsUploadBankingResult Result;

    /**
     * Order here is error, messages, metaInfo, reason, stacktrace, progress, isWarning,
     * trackingGuid. In the other two constructors isWarning comes third instead.
     */
    public ResponseDocumentsUploadBanking(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reason, String stacktrace, ProgressObj progress, Boolean isWarning, String trackingGuid, ResponseDocumentsUploadBankingResult result) {
        super(error, messages, metaInfo, reason, stacktrace, progress, isWarning, trackingGuid);
        Result = result;
    }

    public ResponseDocumentsUploadBankingResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsUploadBankingResult Result) {
        this.Result = Result;
    }

    /**
     * Form without a ProgressObj. The overloads differ in argument count and types: six arguments
     * select this one, seven arguments with a ProgressObj sixth select the next, and nine select
     * the first.
     */
    public ResponseDocumentsUploadBanking(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ResponseDocumentsUploadBankingResult result) {
        super(error, messages, isWarning, metaInfo, reason);
        Result = result;
    }

    public ResponseDocumentsUploadBanking(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ProgressObj progress, ResponseDocumentsUploadBankingResult result) {
        super(error, messages, isWarning, metaInfo, reason, progress);
        Result = result;
    }

    public static class ResponseDocumentsUploadBankingResult extends ResponseResultObject implements Serializable {

        /**
         * The Java names match the keys here, but Gson uses only the annotation strings.
         */
        @SerializedName("IndexNumber")
        private String IndexNumber;
        @SerializedName("Version")
        private String Version;

        public ResponseDocumentsUploadBankingResult(List<ExtendedPropertie> extendedInfo, String indexNumber, String version) {
            super(extendedInfo);
            IndexNumber = indexNumber;
            Version = version;
        }

        public String getIndexNumber() {
            return IndexNumber;
        }

        public void setIndexNumber(String IndexNumber) {
            this.IndexNumber = IndexNumber;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
