/*
 * Models a reply made of the inherited envelope plus a nested result of eleven named Boolean
 * flags, among them address, banking, compliance, core, document and Transunion. Gson reads each
 * flag from its own JSON key, and callers check each one through getResult() and the matching
 * getter. Because the flags are boxed, each may be true, false or null, and null arises whenever
 * the reply omits that key. Nothing here combines the flags or requires any of them to be present.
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

public class ResponsePendingCreditRulesGet extends ResponseObject implements Serializable {

    /**
     * Null if the reply has no "Result" key; check it before reading any flag.
     */
    @SerializedName("Result")
    private ResponsePendingCreditRulesGetResult Result;

    public ResponsePendingCreditRulesGet(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditRulesGetResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditRulesGetResult extends ResponseResultObject implements Serializable {
        /**
         * Every flag is a Boolean wrapper, so if (getAddress()) throws NullPointerException when
         * the key was missing, while Boolean.TRUE.equals(getAddress()) treats the missing case as
         * false.
         */
        @SerializedName("Address")
        private Boolean address;
        @SerializedName("Banking")
        private Boolean banking;
        @SerializedName("Compliance")
        private Boolean compliance;
        @SerializedName("Contacts")
        private Boolean contacts;
        @SerializedName("Core")
        private Boolean core;
        @SerializedName("Document")
        private Boolean document;
        @SerializedName("Investment")
        private Boolean investment;
        @SerializedName("Marketing")
        private Boolean marketing;
        @SerializedName("NextOfKin")
        private Boolean nextOfKin;
        @SerializedName("Transunion")
        private Boolean transunion;
        /**
         * Matching is by exact key text, so this annotation must stay identical to the key the
         * service sends, or the flag stays null.
         */
        @SerializedName("Contactbility")
        private Boolean contactbility;

        /**
         * Argument order follows the field order after the extended properties, not the
         * alphabetical order of the getters. With eleven Boolean parameters in a row, a swap
         * compiles without complaint, so pass them carefully by position.
         */
        public ResponsePendingCreditRulesGetResult(List<ExtendedPropertie> extendedProperties, Boolean address, Boolean banking, Boolean compliance, Boolean contacts, Boolean core, Boolean document, Boolean investment, Boolean marketing, Boolean nextOfKin, Boolean transunion, Boolean contactbility) {
            super(extendedProperties);
            this.address = address;
            this.banking = banking;
            this.compliance = compliance;
            this.contacts = contacts;
            this.core = core;
            this.document = document;
            this.investment = investment;
            this.marketing = marketing;
            this.nextOfKin = nextOfKin;
            this.transunion = transunion;
            this.contactbility = contactbility;
        }

        /**
         * Getters are listed alphabetically, so getContactbility sits before getContacts, while
         * the fields put contactbility last.
         */
        public Boolean getAddress() {
            return address;
        }

        public Boolean getBanking() {
            return banking;
        }

        public Boolean getCompliance() {
            return compliance;
        }

        public Boolean getContactbility() {
            return contactbility;
        }

        public Boolean getContacts() {
            return contacts;
        }

        public Boolean getCore() {
            return core;
        }

        public Boolean getDocument() {
            return document;
        }

        public Boolean getInvestment() {
            return investment;
        }

        public Boolean getMarketing() {
            return marketing;
        }

        public Boolean getNextOfKin() {
            return nextOfKin;
        }

        public Boolean getTransunion() {
            return transunion;
        }

        /**
         * Each setter replaces a single flag without touching the others or checking for null.
         */
        public void setAddress(Boolean address) {
            this.address = address;
        }

        public void setBanking(Boolean banking) {
            this.banking = banking;
        }

        public void setCompliance(Boolean compliance) {
            this.compliance = compliance;
        }

        public void setContactbility(Boolean contactbility) {
            this.contactbility = contactbility;
        }

        public void setContacts(Boolean contacts) {
            this.contacts = contacts;
        }

        public void setCore(Boolean core) {
            this.core = core;
        }

        public void setDocument(Boolean document) {
            this.document = document;
        }

        public void setInvestment(Boolean investment) {
            this.investment = investment;
        }

        public void setMarketing(Boolean marketing) {
            this.marketing = marketing;
        }

        public void setNextOfKin(Boolean nextOfKin) {
            this.nextOfKin = nextOfKin;
        }

        public void setTransunion(Boolean transunion) {
            this.transunion = transunion;
        }
    }

    /**
     * Returns the nested result held in the field, which may be null.
     */
    public ResponsePendingCreditRulesGetResult getResult() {
        return Result;
    }

    /**
     * Replaces the whole nested result, so all eleven flags change together.
     */
    public void setResult(ResponsePendingCreditRulesGetResult result) {
        Result = result;
    }

}
