/*
 * Holds the reply to an investment rules request. It is one Boolean flag per section: core,
 * document, investment, marketing, next of kin, credit bureau, address, banking, compliance and
 * contacts. The outer object passes the shared response fields, including a ProgressObj, to the
 * six-argument ResponseObject constructor and keeps the "Result" payload. Each flag is bound by
 * @SerializedName to a capitalised JSON key.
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

public class ResponseInvestmentRules extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentRulesResult Result;

    /**
     * Unlike the summary responses, this constructor also takes Progress. It passes it as the
     * sixth argument to super.
     */
    public ResponseInvestmentRules(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ProgressObj Progress, ResponseInvestmentRulesResult result) {
        super(Error, Messages, Cached, Meta, RequestId, Progress);
        Result = result;
    }

    public ResponseInvestmentRulesResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentRulesResult result) {
        Result = result;
    }

    /**
     * Extends ResponseResultObject, so the extended property list goes up through super() first.
     */
    public static class ResponseInvestmentRulesResult extends ResponseResultObject implements Serializable {
        /**
         * Every flag here is a boxed Boolean. It is null when its JSON key is missing, not false.
         * Compare with Boolean.TRUE.equals(...) or check for null before unboxing.
         */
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
        /**
         * Bound to the JSON key "Transunion", spelled as written. A different casing in the
         * payload would leave the field null.
         */
        @SerializedName("Transunion")
        private Boolean transunion;
        @SerializedName("Address")
        private Boolean address;
        @SerializedName("Banking")
        private Boolean banking;
        @SerializedName("Compliance")
        private Boolean compliance;
        @SerializedName("Contacts")
        private Boolean contacts;

        /**
         * The parameters are in alphabetical order, from address to transunion. This differs from
         * the declaration order above, which starts with core. Ten adjacent Boolean arguments can
         * be swapped without a compile error, so positional callers must check the order
         * carefully.
         */
        public ResponseInvestmentRulesResult(
                List<ExtendedPropertie> ExtendedPropertyList,
                Boolean address,
                Boolean banking,
                Boolean compliance,
                Boolean contacts,
                Boolean core,
                Boolean document,
                Boolean investment,
                Boolean marketing,
                Boolean nextOfKin,
                Boolean transunion
        ) {
            // The super call must come first. The ten flags are then copied in the same order as
            // the parameters.
            super(ExtendedPropertyList);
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
    }
}
