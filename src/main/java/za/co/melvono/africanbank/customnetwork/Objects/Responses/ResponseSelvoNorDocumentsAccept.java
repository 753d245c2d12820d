/*
 * Lets Gson turn the reply to a document accept into objects. The reply is expected as {"Result":
 * {"Document": {...}, "Saved": true}}. Callers read getResult() and then getDocument() or
 * isSaved(). They must check for null first, because the result stays null whenever "Result" is
 * missing from the reply.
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

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

/**
 * Response to a SelvoNor document accept call; the payload sits under the JSON key "Result", while
 * error, messages and status come from ResponseObject.
 */
public class ResponseSelvoNorDocumentsAccept extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorDocumentsSearchResult Result;


    public ResponseSelvoNorDocumentsSearchResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseSelvoNorDocumentsSearchResult result) {
        this.Result = result;
    }

    /**
     * Each of the four constructors only forwards its arguments to ResponseObject and leaves the
     * result null, so code that builds a response by hand must call setResult afterwards. The
     * overloads differ in argument order, with success placed before or after metaInfo, so pick
     * one by its signature.
     */
    public ResponseSelvoNorDocumentsAccept(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId);
    }

    public ResponseSelvoNorDocumentsAccept(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode) {
        super(error, messages, success, metaInfo, statusCode);
    }

    public ResponseSelvoNorDocumentsAccept(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String statusCode, ProgressObj progress) {
        super(error, messages, success, metaInfo, statusCode, progress);
    }

    public ResponseSelvoNorDocumentsAccept(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String responseAccessToken, String statusCode, ProgressObj progress, Boolean success, String transactionId, HashMap<String, List<String>> headers) {
        super(error, messages, metaInfo, responseAccessToken, statusCode, progress, success, transactionId, headers);
    }

    /**
     * Java serialization of the outer response walks into this type, so AcceptanceDocumentDto must
     * also be Serializable, or writing the object fails with NotSerializableException.
     */
    public static class ResponseSelvoNorDocumentsSearchResult implements Serializable {

        @SerializedName("Document")
        @Expose
        private AcceptanceDocumentDto Document;
        /**
         * Primitive, so a reply with no "Saved" key, or with it set to null, reads as false rather
         * than null; a false value therefore cannot tell "not saved" from "not sent".
         */
        @SerializedName("Saved")
        @Expose
        private boolean Saved;

        public AcceptanceDocumentDto getDocument() {
            return this.Document;
        }

        public boolean isSaved() {
            return this.Saved;
        }

        public void setDocument(AcceptanceDocumentDto document) {
            this.Document = document;
        }

        public void setSaved(boolean saved) {
            this.Saved = saved;
        }
    }
}
