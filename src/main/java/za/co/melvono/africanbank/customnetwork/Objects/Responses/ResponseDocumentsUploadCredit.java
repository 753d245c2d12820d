/*
 * Models the reply to a credit document upload: the usual envelope plus a Result holding
 * IndexNumber and Version strings. It reads the same JSON keys as the banking upload reply but
 * offers only the six-argument constructor with a ProgressObj.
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

public class ResponseDocumentsUploadCredit extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsUploadCreditResult Result;

    /**
     * Order is error, messages, isWarning, metaInfo, reason, progress, then the result.
     */
    public ResponseDocumentsUploadCredit(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ProgressObj progress, ResponseDocumentsUploadCreditResult result) {
        super(error, messages, isWarning, metaInfo, reason, progress);
        Result = result;
    }

    public ResponseDocumentsUploadCreditResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsUploadCreditResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsUploadCreditResult extends ResponseResultObject implements Serializable {

        /**
         * The Java names are lower-case, yet the annotations read the same "IndexNumber" and
         * "Version" keys as the banking reply, so one JSON body fits either class.
         */
        @SerializedName("IndexNumber")
        private String indexNumber;
        @SerializedName("Version")
        private String version;

        /**
         * Both are Strings, so swapping indexNumber and version compiles without error.
         */
        public ResponseDocumentsUploadCreditResult(List<ExtendedPropertie> extendedInfo, String indexNumber, String version) {
            super(extendedInfo);
            this.indexNumber = indexNumber;
            this.version = version;
        }

        public String getIndexNumber() {
            return indexNumber;
        }

        public void setIndexNumber(String indexNumber) {
            this.indexNumber = indexNumber;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
