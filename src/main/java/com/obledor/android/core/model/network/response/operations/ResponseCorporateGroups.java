/*
 * Models the reply of a call that returns corporate groups, mapped by Gson from JSON. The outer
 * class adds a nested result under the "Result" key to the envelope handled by ResponseObject, and
 * that result holds the list under "corporateGroups". Callers read getResult() and then
 * getCorporateGroups(), checking each step for null, because no constructor here sets either
 * value.
 */
package com.obledor.android.core.model.network.response.operations;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.CorporateGroups;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCorporateGroups extends ResponseObject {

    /**
     * Filled from the "Result" key; the constructor leaves it null, so it is set only by Gson or
     * by setResult.
     */
    @SerializedName("Result")
    private ResponseCorporateGroupsResult result;

    public ResponseCorporateGroups(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj meta, String serverDate, String originId, ProgressObj progress, Boolean success, String message) {
        super(error, apiMessages, meta, serverDate, originId, progress, success, message);
    }

    public ResponseCorporateGroupsResult getResult() {
        return result;
    }

    public void setResult(ResponseCorporateGroupsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Log lines use the prefix "ResponseOperationsCorporateGroups" rather than the class name,
        // so search logs by that text.
        return "ResponseOperationsCorporateGroups{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: code outside Gson needs an outer instance to build one, written as
     * response.new ResponseCorporateGroupsResult(props).
     */
    public class ResponseCorporateGroupsResult extends ResponseResultObject implements Serializable {

        /**
         * This key is lower camel case while the outer key is "Result"; each must match the
         * server's JSON exactly.
         */
        @SerializedName("corporateGroups")
        private List<CorporateGroups> corporateGroups;

        public ResponseCorporateGroupsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<CorporateGroups> getCorporateGroups() {
            return corporateGroups;
        }

        public void setCorporateGroups(List<CorporateGroups> corporateGroups) {
            this.corporateGroups = corporateGroups;
        }

        @Override
        public String toString() {
            return "ResponseOperationsCorporateGroupsResult{" +
                    "corporateGroups=" + corporateGroups +
                    '}';
        }
    }
}
