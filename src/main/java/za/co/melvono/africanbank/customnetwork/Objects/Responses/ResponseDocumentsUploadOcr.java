/*
 * Holds a JSON reply whose "Result" object carries two Boolean flags, "Success" and "Validated",
 * next to the extended properties passed to ResponseResultObject. The outer constructor forwards
 * the envelope arguments to ResponseObject and stores only the result. The envelope's own success
 * argument and the result's Success flag are therefore separate values and may disagree.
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

public class ResponseDocumentsUploadOcr extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsUploadOCRResult Result;

    public ResponseDocumentsUploadOcr(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponseDocumentsUploadOCRResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }

    public ResponseDocumentsUploadOCRResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsUploadOCRResult result) {
        Result = result;
    }

    public static class ResponseDocumentsUploadOCRResult extends ResponseResultObject implements Serializable {

        /**
         * Both flags are boxed, so each may be null when its key is absent. Callers that unbox
         * them or compare them with true must treat null as a separate case.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Validated")
        private Boolean validated;

        /**
         * This constructor is for building a result in code. Gson writes the annotated fields
         * directly by reflection and calls neither this constructor nor the setters.
         */
        public ResponseDocumentsUploadOCRResult(List<ExtendedPropertie> extendedProperties, Boolean success, Boolean validated) {
            super(extendedProperties);
            this.success = success;
            this.validated = validated;
        }

        public Boolean getSuccess() {
            return success;
        }

        public Boolean getValidated() {
            return validated;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public void setValidated(Boolean validated) {
            this.validated = validated;
        }
    }
}
