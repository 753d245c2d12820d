/*
 * Holds the JSON reply whose Result object carries ten section flags, with keys from Address
 * through Transunion, on top of the envelope fields that the base ResponseObject keeps. The three
 * outer constructors differ only in which base constructor they call, and each then stores the
 * result. Gson fills the same private fields that the getters and setters read and write. Both
 * classes implement Serializable, so Java serialization of an instance also needs the base types
 * and list elements to be serializable.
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

public class ResponsePocketsUserAddCreationRules extends ResponseObject implements Serializable {


    /**
     * Full-envelope constructor. It forwards error, messages, meta info, request id, response id,
     * progress, success and server date to the base class in that order. In the other two
     * overloads success comes third, so check argument positions when switching between them.
     */
    public ResponsePocketsUserAddCreationRules(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserAddCreationRulesResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Gson fills this from the JSON key "Result". When that key is missing the field is left null,
     * so check getResult before reading any flag.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddCreationRulesResult Result;

    public ResponsePocketsUserAddCreationRulesResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddCreationRulesResult result) {
        Result = result;
    }

    /**
     * Shorter overload with no response id, progress or server date. Here success comes before
     * meta info.
     */
    public ResponsePocketsUserAddCreationRules(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserAddCreationRulesResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    /**
     * Same as the shorter overload, with a progress object also handed to the base class.
     */
    public ResponsePocketsUserAddCreationRules(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponsePocketsUserAddCreationRulesResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }


    /**
     * Result payload. The extended properties list goes to the base ResponseResultObject, and
     * every remaining field is a boxed Boolean, so a key absent from the JSON (null) stays
     * distinct from an explicit false.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserAddCreationRulesResult extends ResponseResultObject implements Serializable  {

        /**
         * Takes the flags in the same alphabetical order the fields are declared. Swapping two
         * Boolean arguments still compiles, so keep call sites aligned with this order.
         */
        public ResponsePocketsUserAddCreationRulesResult(List<ExtendedPropertie> extendedPropertiesList, Boolean address, Boolean banking, Boolean compliance, Boolean contacts, Boolean core, Boolean document, Boolean investment, Boolean marketing, Boolean nextOfKin, Boolean transunion) {
            super(extendedPropertiesList);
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
         * Each flag is null when its key is absent and true or false otherwise. Unboxing a null
         * flag in an if or a && throws NullPointerException, so prefer Boolean.TRUE.equals(flag)
         * wherever null is possible.
         */
        @SerializedName("Address") private Boolean address;
        @SerializedName("Banking") private Boolean banking;
        @SerializedName("Compliance") private Boolean compliance;
        @SerializedName("Contacts") private Boolean contacts;
        @SerializedName("Core") private Boolean core;
        @SerializedName("Document") private Boolean document;
        @SerializedName("Investment") private Boolean investment;
        @SerializedName("Marketing") private Boolean marketing;
        @SerializedName("NextOfKin") private Boolean nextOfKin;
        @SerializedName("Transunion") private Boolean transunion;

        /**
         * The getters return the boxed value as stored, null included.
         */
        public Boolean getAddress() {
            return address;
        }

        public void setAddress(Boolean address) {
            this.address = address;
        }

        public Boolean getBanking() {
            return banking;
        }

        public void setBanking(Boolean banking) {
            this.banking = banking;
        }

        public Boolean getCompliance() {
            return compliance;
        }

        public void setCompliance(Boolean compliance) {
            this.compliance = compliance;
        }

        public Boolean getContacts() {
            return contacts;
        }

        public void setContacts(Boolean contacts) {
            this.contacts = contacts;
        }

        public Boolean getCore() {
            return core;
        }

        public void setCore(Boolean core) {
            this.core = core;
        }

        public Boolean getDocument() {
            return document;
        }

        public void setDocument(Boolean document) {
            this.document = document;
        }

        public Boolean getInvestment() {
            return investment;
        }

        public void setInvestment(Boolean investment) {
            this.investment = investment;
        }

        public Boolean getMarketing() {
            return marketing;
        }

        public void setMarketing(Boolean marketing) {
            this.marketing = marketing;
        }

        public Boolean getNextOfKin() {
            return nextOfKin;
        }

        public void setNextOfKin(Boolean nextOfKin) {
            this.nextOfKin = nextOfKin;
        }

        public Boolean getTransunion() {
            return transunion;
        }

        public void setTransunion(Boolean transunion) {
            this.transunion = transunion;
        }

    }
}
