/*
 * Builds the body of a request that updates the disbursement account for a roll-over and records
 * the terms-and-conditions state, as Gson-mapped fields. The outer object holds one
 * DisbursementDtls and one TermsConditions, each filled mainly through its constructor and
 * adjusted by setters. Fields a constructor leaves out stay null for strings and false for
 * booleans until their setters run.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.RolloverDocuments;

/**
 * Declares no constructor of its own, so both parts stay null until their setters are called.
 */
public class RequestRollOverDisbursementDetailsUpdate extends RequestObject implements Serializable {

    @SerializedName("DisbursementDtls")
    private DisbursementDtls DisbursementDtls;

    @SerializedName("TermsConditions")
    private TermsConditions TermsConditions;

    public DisbursementDtls getDisbursementDtls() {
        return DisbursementDtls;
    }

    public TermsConditions getTermsConditions() {
        return TermsConditions;
    }

    public void setDisbursementDtls(DisbursementDtls disbursementDtls) {
        DisbursementDtls = disbursementDtls;
    }

    public void setTermsConditions(za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDisbursementDetailsUpdate.TermsConditions termsConditions) {
        TermsConditions = termsConditions;
    }

    /**
     * Target account for the disbursement, sent with an Update flag. Neither constructor sets
     * AccountTypeLabel, so it only carries a value after setAccountTypeLabel.
     */
    public static class DisbursementDtls {

        @SerializedName("AccountHolder")
        private String AccountHolder;

        @SerializedName("AccountHolderInitials")
        private String AccountHolderInitials;

        @SerializedName("AccountKey")
        private String AccountKey;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        @SerializedName("AccountTypeLabel")
        private String AccountTypeLabel;

        @SerializedName("AccountTypeValue")
        private String AccountTypeValue;

        @SerializedName("Branch")
        private String Branch;

        @SerializedName("Name")
        private String Name;

        @SerializedName("Update")
        private boolean Update;

        /**
         * Six-argument form: sets the flag, branch, name, account type value, account number and
         * holder, and leaves AccountKey, AccountHolderInitials and AccountTypeLabel null. The five
         * trailing parameters are all String, so swapping, say, accountNumber and accountHolder
         * still compiles and sends each value under the other's key.
         */
        public DisbursementDtls(boolean update, String branch, String name, String accountTypeValue, String accountNumber, String accountHolder) {
            Update = update;
            Branch = branch;
            Name = name;
            AccountTypeValue = accountTypeValue;
            AccountNumber = accountNumber;
            AccountHolder = accountHolder;
        }

        /**
         * Seven-argument form: the same as above plus AccountKey, and it also fills
         * AccountHolderInitials from the accountHolder argument, so both keys carry the same text
         * unless setAccountHolderInitials is called afterwards.
         */
        public DisbursementDtls(boolean update, String branch, String name, String accountTypeValue, String accountNumber, String accountHolder, String accountKey) {
            Update = update;
            Branch = branch;
            Name = name;
            AccountTypeValue = accountTypeValue;
            AccountNumber = accountNumber;
            AccountHolder = accountHolder;
            AccountHolderInitials = accountHolder;
            AccountKey = accountKey;
        }


        public String getAccountHolder() {
            return AccountHolder;
        }

        public String getAccountHolderInitials() {
            return AccountHolderInitials;
        }

        public String getAccountKey() {
            return AccountKey;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public String getAccountTypeLabel() {
            return AccountTypeLabel;
        }

        public String getAccountTypeValue() {
            return AccountTypeValue;
        }

        public String getBranch() {
            return Branch;
        }

        public String getName() {
            return Name;
        }

        public boolean isUpdate() {
            return Update;
        }

        public void setAccountHolder(String accountHolder) {
            AccountHolder = accountHolder;
        }

        public void setAccountHolderInitials(String accountHolderInitials) {
            AccountHolderInitials = accountHolderInitials;
        }

        public void setAccountKey(String accountKey) {
            AccountKey = accountKey;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setAccountTypeLabel(String accountTypeLabel) {
            AccountTypeLabel = accountTypeLabel;
        }

        public void setAccountTypeValue(String accountTypeValue) {
            AccountTypeValue = accountTypeValue;
        }

        public void setBranch(String branch) {
            Branch = branch;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setUpdate(boolean update) {
            Update = update;
        }

    }

    /**
     * Terms-and-conditions state, display flags and the list of roll-over documents. The five
     * flags are primitives, so each is false unless set; AcceptTermsLabel, ClientNumber, Email and
     * NoteDescriptionLabel get values only through their setters.
     */
    public static class TermsConditions {

        @SerializedName("AcceptTermsAndConditions")
        private boolean AcceptTermsAndConditions;

        @SerializedName("AcceptTermsLabel")
        private String AcceptTermsLabel;

        @SerializedName("ClientNumber")
        private String ClientNumber;

        /**
         * Holds whatever list is passed in, not a copy, so later edits to that list change the
         * request.
         */
        @SerializedName("Documents")
        private List<RolloverDocuments> Documents;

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


        /**
         * Parameter order is showNullMessage, showLegacyDisplay, acceptTermsAndConditions,
         * showEmployer, hideEmail, then documents; with five booleans in a row, a swapped argument
         * still compiles and lands on the wrong flag. The parameter is typed ArrayList while the
         * field and setter use List, so other List types can only be supplied through
         * setDocuments.
         */
        public TermsConditions(boolean showNullMessage, boolean showLegacyDisplay, boolean acceptTermsAndConditions, boolean showEmployer, boolean hideEmail, ArrayList<RolloverDocuments> documents) {
            ShowNullMessage = showNullMessage;
            ShowLegacyDisplay = showLegacyDisplay;
            AcceptTermsAndConditions = acceptTermsAndConditions;
            HideEmail = hideEmail;
            ShowEmployer = showEmployer;
            Documents = documents;
        }

        public String getAcceptTermsLabel() {
            return AcceptTermsLabel;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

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

        /**
         * Sets only the acceptance flag; nothing here checks that documents or an email were
         * supplied.
         */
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
}
