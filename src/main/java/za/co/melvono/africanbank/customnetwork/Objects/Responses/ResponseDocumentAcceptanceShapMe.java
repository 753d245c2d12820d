/*
 * Holds a document-acceptance reply: the ResponseObject envelope, built with the parent
 * constructor that also takes validation errors, plus a "Result" payload holding a single accepted
 * flag.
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

public class ResponseDocumentAcceptanceShapMe extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseDocumentAcceptanceShapMeResult result;

    /**
     * validationErrors maps each key to a list of message strings. It is passed to the parent
     * without being read here.
     */
    public ResponseDocumentAcceptanceShapMe(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String clientIPv4, String tracingId, ProgressObj progress, Boolean simpleSuccess, String responseStatus, HashMap<String, List<String>> validationErrors, ResponseDocumentAcceptanceShapMeResult result) {
        super(error, apiMessages, metaInfo, clientIPv4, tracingId, progress, simpleSuccess, responseStatus, validationErrors);
        this.result = result;
    }

    public ResponseDocumentAcceptanceShapMeResult getResult() {
        return result;
    }

    public void setResult(ResponseDocumentAcceptanceShapMeResult result) {
        this.result = result;
    }

    /**
     * No constructor is declared, so Java supplies a public no-argument one, and accepted starts
     * as false.
     */
    public static class ResponseDocumentAcceptanceShapMeResult implements Serializable {

        /**
         * A primitive, so a missing "Accepted" key leaves it false and cannot be told apart from
         * an explicit false.
         */
        @Expose
        @SerializedName("Accepted")
        private boolean accepted;

        public boolean isAccepted() {
            return accepted;
        }

        public void setAccepted(boolean accepted) {
            this.accepted = accepted;
        }
    }
}
