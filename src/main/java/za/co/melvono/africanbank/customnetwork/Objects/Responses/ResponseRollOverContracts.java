/*
 * Models the reply for rollover contracts: the shared ResponseObject status fields plus a Result
 * holding an application ID, an account reference and a TermsConditions block. TermsConditions
 * carries labels, a client number, an email, a document list and display flags that a caller reads
 * when showing the terms. Gson fills this tree from the "Result" key. The constructors only
 * forward status values to ResponseObject overloads and never set Result.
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

import za.co.melvono.africanbank.Objects.RolloverDocuments;

public class ResponseRollOverContracts extends ResponseObject implements Serializable {

    /**
     * Null until Gson reads a "Result" key or setResult is called, so check it before reaching
     * TermsConditions.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Static and Serializable, like TermsConditions, so it can be built without an outer instance
     * and serialized with the response.
     */
    public static class Result implements Serializable {
        @SerializedName("TermsConditions")
        private TermsConditions TermsConditions;

        @SerializedName("ApplicationID")
        private String ApplicationID;

        @SerializedName("AccountReference")
        private String AccountReference;

        /**
         * Stores the three values as given with no null checks, so a null termsConditions makes
         * getTermsConditions return null.
         */
        public Result(TermsConditions termsConditions, String applicationID, String accountReference) {
            TermsConditions = termsConditions;
            ApplicationID = applicationID;
            AccountReference = accountReference;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getApplicationID() {
            return ApplicationID;
        }

        public TermsConditions getTermsConditions() {
            return TermsConditions;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setTermsConditions(TermsConditions termsConditions) {
            TermsConditions = termsConditions;
        }
    }

    /**
     * Declares no constructor, so only the implicit no-argument one exists, and every value comes
     * from Gson or the setters.
     */
    public static class TermsConditions implements Serializable {
        /**
         * The flags here are primitive booleans. Any flag missing from the payload reads as false,
         * so a missing key and an explicit false cannot be told apart.
         */
        @SerializedName("AcceptTermsAndConditions")
        private boolean AcceptTermsAndConditions;

        @SerializedName("AcceptTermsLabel")
        private String AcceptTermsLabel;

        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Null when the "Documents" key is absent, whereas an empty JSON array gives an empty
         * list.
         */
        @SerializedName("Documents")
        private List<RolloverDocuments> Documents;

        /**
         * Email and HideEmail are stored independently, so Email may hold a value even while
         * HideEmail is true.
         */
        @SerializedName("Email")
        private String Email;

        @SerializedName("HideEmail")
        private boolean HideEmail;

        @SerializedName("NoteDescriptionLabel")
        private String NoteDescriptionLabel;

        @SerializedName("ShowEmployer")
        private boolean ShowEmployer;

        @SerializedName("ShowLegacyDisplay")
        private boolean ShowLegacyDisplay;

        @SerializedName("ShowNullMessage")
        private boolean ShowNullMessage;

        public String getAcceptTermsLabel() {
            return AcceptTermsLabel;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        /**
         * Returns the held list itself rather than a copy, so changes made through it alter this
         * object.
         */
        public List<RolloverDocuments> getDocuments() {
            return Documents;
        }

        public String getEmail() {
            return Email;
        }

        public String getNoteDescriptionLabel() {
            return NoteDescriptionLabel;
        }

        public boolean isAcceptTermsAndConditions() {
            return AcceptTermsAndConditions;
        }

        public boolean isHideEmail() {
            return HideEmail;
        }

        public boolean isShowEmployer() {
            return ShowEmployer;
        }

        public boolean isShowLegacyDisplay() {
            return ShowLegacyDisplay;
        }

        public boolean isShowNullMessage() {
            return ShowNullMessage;
        }

        public void setAcceptTermsAndConditions(boolean acceptTermsAndConditions) {
            AcceptTermsAndConditions = acceptTermsAndConditions;
        }

        public void setAcceptTermsLabel(String acceptTermsLabel) {
            AcceptTermsLabel = acceptTermsLabel;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }

        public void setDocuments(List<RolloverDocuments> documents) {
            Documents = documents;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public void setHideEmail(boolean hideEmail) {
            HideEmail = hideEmail;
        }

        public void setNoteDescriptionLabel(String noteDescriptionLabel) {
            NoteDescriptionLabel = noteDescriptionLabel;
        }

        public void setShowEmployer(boolean showEmployer) {
            ShowEmployer = showEmployer;
        }

        public void setShowLegacyDisplay(boolean showLegacyDisplay) {
            ShowLegacyDisplay = showLegacyDisplay;
        }

        public void setShowNullMessage(boolean showNullMessage) {
            ShowNullMessage = showNullMessage;
        }
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * The four constructors mirror ResponseObject overloads and differ only in which status values
     * they supply and in argument order. In the shorter forms, successful sits before metaInfo.
     */
    public ResponseRollOverContracts(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle);
    }

    public ResponseRollOverContracts(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId) {
        super(error, messages, successful, metaInfo, exceptionId);
    }

    public ResponseRollOverContracts(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId, ProgressObj progress) {
        super(error, messages, successful, metaInfo, exceptionId, progress);
    }

    public ResponseRollOverContracts(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle, HashMap<String, List<String>> invokePreCall) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle, invokePreCall);
    }
}
