/*
 * Models the reply that lists documents for the funeral wrap-up step. It holds the ResponseObject
 * envelope plus a "Result" object of four Boolean flags, two label strings and a list of
 * DocumentWrapupClose entries. Gson fills each field from its @SerializedName key, and the
 * hand-written constructor first passes extendedProperties to ResponseResultObject. Every flag is
 * a Boolean wrapper, so each can be true, false or null when its key is missing, and the code
 * reading them decides how null is treated.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentWrapupClose;

public class ResponseFuneralWrapupList extends ResponseObject implements Serializable {

    /**
     * Null when the reply has no "Result" key, so every getter below needs a non-null result
     * first.
     */
    @SerializedName("Result")
    private ResponseFuneralWrapupListResult Result;

    public ResponseFuneralWrapupListResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralWrapupListResult result) {
        Result = result;
    }

    /**
     * Passes five envelope values on before storing the result, as Java requires super first.
     */
    public ResponseFuneralWrapupList(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String clientUniqueId, ResponseFuneralWrapupList.ResponseFuneralWrapupListResult result) {
        super(error, apiMessages, success, metaInfo, clientUniqueId);
        this.Result = result;
    }

    public static class ResponseFuneralWrapupListResult extends ResponseResultObject implements Serializable {

        /**
         * Read from the JSON key HideEmail; null if absent, so unboxing it in a condition throws
         * NullPointerException.
         */
        @SerializedName("HideEmail")
        private Boolean hideEmail;

        @SerializedName("ShowLegacyDisplay")
        private Boolean showLegacyDisplay;

        /**
         * Like the other flags here, null rather than false when its key is absent.
         */
        @SerializedName("AcceptTermsAndConditions")
        private Boolean acceptTermsAndConditions;

        @SerializedName("ShowNullMessage")
        private Boolean showNullMessage;

        /**
         * Label text is taken as the server sends it; both labels are null when their keys are
         * missing.
         */
        @SerializedName("AcceptTermsLabel")
        private String acceptTermsLabel;

        @SerializedName("NoteDescriptionLabel")
        private String noteDescriptionLabel;

        /**
         * Null when Documents is absent and an empty list for an empty JSON array; the entry order
         * follows the JSON array.
         */
        @SerializedName("Documents")
        private List<DocumentWrapupClose> documents;

        public Boolean getAcceptTermsAndConditions() {
            return acceptTermsAndConditions;
        }

        public String getAcceptTermsLabel() {
            return acceptTermsLabel;
        }

        public List<DocumentWrapupClose> getDocuments() {
            return documents;
        }

        public Boolean getHideEmail() {
            return hideEmail;
        }

        public String getNoteDescriptionLabel() {
            return noteDescriptionLabel;
        }

        public Boolean getShowLegacyDisplay() {
            return showLegacyDisplay;
        }

        public Boolean getShowNullMessage() {
            return showNullMessage;
        }

        public void setAcceptTermsAndConditions(Boolean acceptTermsAndConditions) {
            this.acceptTermsAndConditions = acceptTermsAndConditions;
        }

        public void setAcceptTermsLabel(String acceptTermsLabel) {
            this.acceptTermsLabel = acceptTermsLabel;
        }

        /**
         * Stores the given list itself, so later edits to that list change this result.
         */
        public void setDocuments(List<DocumentWrapupClose> documents) {
            this.documents = documents;
        }

        public void setHideEmail(Boolean hideEmail) {
            this.hideEmail = hideEmail;
        }

        public void setNoteDescriptionLabel(String noteDescriptionLabel) {
            this.noteDescriptionLabel = noteDescriptionLabel;
        }

        public void setShowLegacyDisplay(Boolean showLegacyDisplay) {
            this.showLegacyDisplay = showLegacyDisplay;
        }

        public void setShowNullMessage(Boolean showNullMessage) {
            this.showNullMessage = showNullMessage;
        }

        /**
         * Parameters follow the field declaration order: four Booleans, then two labels, then
         * documents. Passing two Booleans in swapped positions still compiles, so such mistakes
         * are not caught.
         */
        public ResponseFuneralWrapupListResult(
                List<ExtendedPropertie> extendedProperties,
                Boolean hideEmail,
                Boolean showLegacyDisplay,
                Boolean acceptTermsAndConditions,
                Boolean showNullMessage,
                String acceptTermsLabel,
                String noteDescriptionLabel,
                List<DocumentWrapupClose> documents) {
            // Must be the first statement; only extendedProperties goes to the base.
            super(extendedProperties);

            this.hideEmail = hideEmail;
            this.showLegacyDisplay = showLegacyDisplay;
            this.acceptTermsAndConditions = acceptTermsAndConditions;
            this.showNullMessage = showNullMessage;
            this.acceptTermsLabel = acceptTermsLabel;
            this.noteDescriptionLabel = noteDescriptionLabel;
            this.documents = documents;
        }
    }
}
