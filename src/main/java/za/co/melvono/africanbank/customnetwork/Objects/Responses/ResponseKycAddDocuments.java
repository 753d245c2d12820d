/*
 * Maps the reply to a KYC document upload. ResponseObject keeps the envelope and headers, and the
 * nested result tells whether the document was stored and under which index. The result is given
 * to the constructor or set afterwards. getResult and setResult read and write the same field even
 * though its Java name differs from the JSON key.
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

public class ResponseKycAddDocuments extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseKycAddDocumentsResult responseKycAddDocumentsResult;

    public ResponseKycAddDocuments(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers, ResponseKycAddDocumentsResult responseKycAddDocumentsResult) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
        this.responseKycAddDocumentsResult = responseKycAddDocumentsResult;
    }

    public ResponseKycAddDocumentsResult getResult() {
        return responseKycAddDocumentsResult;
    }

    public void setResult(ResponseKycAddDocumentsResult responseKycAddDocumentsResult) {
        this.responseKycAddDocumentsResult = responseKycAddDocumentsResult;
    }

    /**
     * No constructor is declared, so Java supplies a no-argument one for Gson to use, and both
     * fields start null.
     */
    public static class ResponseKycAddDocumentsResult implements Serializable {

        @SerializedName("DocUploaded")
        private Boolean docUploaded;

        /**
         * Stored as a string, so Gson turns a numeric JSON index such as 3 into "3".
         */
        @SerializedName("Index")
        private String index;

        public Boolean getDocUploaded() {
            return docUploaded;
        }

        public String getIndex() {
            return index;
        }

        public void setDocUploaded(Boolean docUploaded) {
            this.docUploaded = docUploaded;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}
