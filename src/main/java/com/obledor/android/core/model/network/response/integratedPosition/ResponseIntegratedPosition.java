/*
 * Models the reply of an integrated-position request. Gson maps "Result" into a nested object
 * holding the "Values" list, the "Groups" list, the "FirstHolderName" string and the
 * "DefaultCurrency" string. The envelope values go to ResponseObject through its five-argument
 * constructor: error, messages, active flag, meta info and identification. Both classes pin their
 * serialVersionUID, so Java serialization of either class stays compatible while their fields
 * change. The result type is inner and non-static, so constructing it directly needs an enclosing
 * ResponseIntegratedPosition.
 */
package com.obledor.android.core.model.network.response.integratedPosition;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.integratedPosition.GroupObj;
import com.obledor.android.core.model.network.objects.integratedPosition.Value;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseIntegratedPosition extends ResponseObject implements Serializable {

    /**
     * Fixed so that streams written before a change to this class can still be read. Changing the
     * value makes such older streams fail to deserialize.
     */
    private static final long serialVersionUID = 7100116626414651974L;

    /**
     * Can be null, for example when the constructor is given null. Callers should check it before
     * reading values or groups.
     */
    @SerializedName("Result")
    private ResponseIntegratedPositionResult result;

    public ResponseIntegratedPosition(ErrorObj error, List<ApiMessages> apiMessages, Boolean active, MetaInfoObj metaInfo, String identificationInfo, ResponseIntegratedPositionResult result) {
        super(error, apiMessages, active, metaInfo, identificationInfo);
        this.result = result;
    }


    /******************************* SETTERS & GETTERS *********************************/
    public ResponseIntegratedPositionResult getResult() {
        return result;
    }

    public void setResult(ResponseIntegratedPositionResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseIntegratedPosition{" +
                "result=" + result +
                '}';
    }

    public class ResponseIntegratedPositionResult extends ResponseResultObject implements Serializable {

        /**
         * Pinned for the same reason as the outer class. Keep it unchanged unless older serialized
         * results are meant to be rejected.
         */
        private static final long serialVersionUID = 8829223906135614354L;

        /**
         * The empty-list initializer runs before the constructor body, so the constructor's values
         * argument always replaces it. Passing null leaves this field null, not empty.
         */
        @SerializedName("Values")
        private List<Value> values = new ArrayList<>();

        @SerializedName("FirstHolderName")
        private String firstHolderName;

        @SerializedName("DefaultCurrency")
        private String defaultCurrency;

        /**
         * Unlike values, this field has no initializer. It is null unless it is set, so check it
         * before iterating.
         */
        @SerializedName("Groups")
        private List<GroupObj> groups;


        /**
         * Stores every argument as given, with no copying or null checks. The lists passed in are
         * shared with the caller.
         */
        public ResponseIntegratedPositionResult(List<ExtendedPropertie> extendedProperties, String firstHolderName, String defaultCurrency, List<Value> values, List<GroupObj> groups) {
            super(extendedProperties);
            this.firstHolderName = firstHolderName;
            this.defaultCurrency = defaultCurrency;
            this.values = values;
            this.groups = groups;
        }


        /******************************* SETTERS & GETTERS *********************************/
        public String getDefaultCurrency() {
            return defaultCurrency;
        }

        public String getFirstHolderName() {
            return firstHolderName;
        }

        public List<GroupObj> getGroups() {
            return groups;
        }

        public List<Value> getValues() {
            return values;
        }

        public void setDefaultCurrency(String defaultCurrency) {
            this.defaultCurrency = defaultCurrency;
        }

        public void setFirstHolderName(String firstHolderName) {
            this.firstHolderName = firstHolderName;
        }

        public void setGroups(List<GroupObj> groups) {
            this.groups = groups;
        }

        public void setValues(List<Value> values) {
            this.values = values;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes even when they are null. For example,
            // firstHolderName = "Ann" with defaultCurrency = null prints firstHolderName='Ann',
            // defaultCurrency='null'. The lists print through their own toString.
            return "ResponseIntegratedPositionResult{" +
                    "firstHolderName='" + firstHolderName + '\'' +
                    ", defaultCurrency='" + defaultCurrency + '\'' +
                    ", values=" + values +
                    ", groups=" + groups +
                    '}';
        }
    }

}
