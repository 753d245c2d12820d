/*
 * Maps a JSON response whose "Result" object carries a list of DocumentFirstLogin entries, four
 * Boolean flags and two label strings onto Java objects. The outer class takes the shared envelope
 * fields (error, messages, success flag, meta info, response id and progress) from ResponseObject
 * and adds only the Result slot. The static nested class holds the payload. Gson matches each
 * field to the JSON key in its @SerializedName, so renaming a Java field does not affect parsing,
 * but changing the annotation string does. No method here checks or transforms data, so any value
 * the server omits stays null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.DocumentFirstLogin;

public class ResponseFirstLoginGetDocuments extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFirstLoginGetDocumentsResult Result;

    /**
     * Passes the six envelope values to ResponseObject in this order and stores the payload
     * without validating it.
     */
    public ResponseFirstLoginGetDocuments(ErrorObj pError, List<ApiMessages> pApiMessages, Boolean pSuccess, MetaInfoObj pMetaInfo, String pResponseId, ProgressObj pProgress, ResponseFirstLoginGetDocumentsResult result) {
        super(pError, pApiMessages, pSuccess, pMetaInfo, pResponseId, pProgress);
        Result = result;
    }

    public ResponseFirstLoginGetDocumentsResult getResult() {
        return Result;
    }

    public void setResult(ResponseFirstLoginGetDocumentsResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be created without an outer instance; it inherits extended
     * properties from ResponseResultObject.
     */
    public static class ResponseFirstLoginGetDocumentsResult extends ResponseResultObject implements Serializable
    {
        /**
         * This and the other flags are boxed Booleans, so an absent key gives null rather than
         * false, and unboxing null into a boolean throws NullPointerException.
         */
        @SerializedName("AcceptTermsAndConditions")
        @Expose
        private Boolean acceptTermsAndConditions;
        @SerializedName("AcceptTermsLabel")
        @Expose
        private String acceptTermsLabel;
        /**
         * Stored as given, not copied, and getDocuments returns this same list, so a change made
         * through it is seen by every holder of this result.
         */
        @SerializedName("Documents")
        @Expose
        private List<DocumentFirstLogin> documents;
        @SerializedName("HideEmail")
        @Expose
        private Boolean hideEmail;
        @SerializedName("NoteDescriptionLabel")
        @Expose
        private String noteDescriptionLabel;
        @SerializedName("ShowLegacyDisplay")
        @Expose
        private Boolean showLegacyDisplay;
        @SerializedName("ShowNullMessage")
        @Expose
        private Boolean showNullMessage;

        /**
         * The argument order differs from the field order. hideEmail, showLegacyDisplay,
         * acceptTermsAndConditions and showNullMessage are four adjacent Booleans, then come the
         * two labels, then the documents list, so swapped flags still compile. For example,
         * (props, true, false, ...) sets hideEmail to true and showLegacyDisplay to false.
         */
        public ResponseFirstLoginGetDocumentsResult(List<ExtendedPropertie> pExtendedProperties, Boolean hideEmail, Boolean showLegacyDisplay, Boolean acceptTermsAndConditions, Boolean showNullMessage, String acceptTermsLabel, String noteDescriptionLabel, List<DocumentFirstLogin> documents) {
            super(pExtendedProperties);
            this.acceptTermsAndConditions = acceptTermsAndConditions;
            this.acceptTermsLabel = acceptTermsLabel;
            this.documents = documents;
            this.hideEmail = hideEmail;
            this.noteDescriptionLabel = noteDescriptionLabel;
            this.showLegacyDisplay = showLegacyDisplay;
            this.showNullMessage = showNullMessage;
        }

        public Boolean getAcceptTermsAndConditions() {
            return acceptTermsAndConditions;
        }

        public void setAcceptTermsAndConditions(Boolean acceptTermsAndConditions) {
            this.acceptTermsAndConditions = acceptTermsAndConditions;
        }

        public String getAcceptTermsLabel() {
            return acceptTermsLabel;
        }

        public void setAcceptTermsLabel(String acceptTermsLabel) {
            this.acceptTermsLabel = acceptTermsLabel;
        }

        public List<DocumentFirstLogin> getDocuments() {
            return documents;
        }

        public void setDocuments(List<DocumentFirstLogin> documents) {
            this.documents = documents;
        }

        public Boolean getHideEmail() {
            return hideEmail;
        }

        public void setHideEmail(Boolean hideEmail) {
            this.hideEmail = hideEmail;
        }

        public String getNoteDescriptionLabel() {
            return noteDescriptionLabel;
        }

        public void setNoteDescriptionLabel(String noteDescriptionLabel) {
            this.noteDescriptionLabel = noteDescriptionLabel;
        }

        public Boolean getShowLegacyDisplay() {
            return showLegacyDisplay;
        }

        public void setShowLegacyDisplay(Boolean showLegacyDisplay) {
            this.showLegacyDisplay = showLegacyDisplay;
        }

        public Boolean getShowNullMessage() {
            return showNullMessage;
        }

        public void setShowNullMessage(Boolean showNullMessage) {
            this.showNullMessage = showNullMessage;
        }
    }
}
