/*
 * Models the reply to a request that removes client benefits. The envelope, including an HTTP
 * header map, goes to ResponseObject. Gson binds the JSON key Result to a
 * ResponseClientBenefitsRemoveResult holding a numeric result status, a message and a title.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseClientBenefitsRemove extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseClientBenefitsRemoveResult result;

    /**
     * Passes httpHeaders through to the ResponseObject overload that accepts them, then stores the
     * result payload.
     */
    public ResponseClientBenefitsRemove(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId,
                                        String sessionId, ProgressObj progress, Boolean success, String errorMessage,
                                        HashMap<String, List<String>> httpHeaders, ResponseClientBenefitsRemoveResult result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, errorMessage, httpHeaders);
        this.result = result;
    }

    public ResponseClientBenefitsRemoveResult getResult() {
        return result;
    }

    public void setResult(ResponseClientBenefitsRemoveResult result) {
        this.result = result;
    }

    public static class ResponseClientBenefitsRemoveResult implements Serializable {
        /**
         * This is a boxed Integer and is null when ResultStatus is absent, so compare it with
         * equals or null-check it before unboxing.
         */
        @SerializedName("ResultStatus")
        private Integer resultStatus;

        @SerializedName("Message")
        private String message;

        @SerializedName("Title")
        private String title;

        public ResponseClientBenefitsRemoveResult(Integer resultStatus, String message, String title) {
            this.resultStatus = resultStatus;
            this.message = message;
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public Integer getResultStatus() {
            return resultStatus;
        }

        public String getTitle() {
            return title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResultStatus(Integer resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
