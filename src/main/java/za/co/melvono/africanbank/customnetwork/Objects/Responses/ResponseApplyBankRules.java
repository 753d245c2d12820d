/*
 * Models a reply made of ten independent yes/no flags, one for each section of an application,
 * placed under the result of the shared envelope. The constructor takes the flags in alphabetical
 * order of their names after the extended properties. Each flag has a plain getter and setter, and
 * no method links one flag to another. Every flag is a nullable Boolean, so a key missing from the
 * reply can be told apart from false.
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

public class ResponseApplyBankRules extends ResponseObject implements Serializable {

    /**
     * Forwards the envelope values to ResponseObject unchanged and stores the result.
     */
    public ResponseApplyBankRules(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankRulesResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankRulesResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankRulesResult result) {
        this.Result = result;
    }

    /**
     * Gson matches the exact key "Result"; a missing key leaves this null, so getResult() must be
     * checked before any flag is read.
     */
    @SerializedName("Result")
    private ResponseApplyBankRulesResult Result;

    public static class ResponseApplyBankRulesResult extends ResponseResultObject implements Serializable {


        /**
         * All ten flags are Boolean, so the compiler accepts them in any order. Passing banking
         * where address is expected, for instance, compiles and silently stores the value under
         * the wrong flag. Keep to the alphabetical order of the parameter list.
         */
        public ResponseApplyBankRulesResult(List<ExtendedPropertie> extendedProperties, Boolean address, Boolean banking, Boolean compliance, Boolean contacts, Boolean core, Boolean document, Boolean investment, Boolean marketing, Boolean nextOfKin, Boolean transunion) {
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
        }

        /**
         * Returns null, not false, when the flag was never set. A caller writing if (getAddress())
         * gets a NullPointerException in that case, while Boolean.TRUE.equals(getAddress()) treats
         * null as false.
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
         * Setters accept null, which puts a flag back into the not-supplied state that a missing
         * JSON key also produces.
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
        /**
         * The key is "NextOfKin" with a capital K, and Gson's matching is case-sensitive, so a
         * reply spelling it "NextofKin" would leave this flag null.
         */
        @SerializedName("NextOfKin")
        private Boolean nextOfKin;
        /**
         * The key is "Transunion" with a lower-case u; any other casing in the reply leaves this
         * flag null.
         */
        @SerializedName("Transunion")
        private Boolean transunion;
    }
}
