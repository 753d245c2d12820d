/*
 * Models the JSON reply carrying alert notification groups, mapped by Gson through the
 * SerializedName keys. The common envelope goes to ResponseObject and the groups arrive at
 * Result.Items. For example, {"Result":{"Items":[...]}} yields a list reached through
 * getResult().getAlertGroups().
 */
package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotificationGroup;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAlertGroups extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply lacks a "Result" key, and getResult() then returns null.
     */
    @SerializedName("Result")
    private ResponseAlertGroupsResult result;

    public ResponseAlertGroups(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo
            , String version, ResponseAlertGroupsResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseAlertGroupsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertGroupsResult result) {
        this.result = result;
    }

    /**
     * Shows only the nested result. Error, messages and the other envelope fields are left out.
     */
    @Override
    public String toString() {
        return "ResponseAlertGroups{" +
                "result=" + result +
                '}';
    }

    /**
     * This is an inner class bound to an enclosing ResponseAlertGroups, so code that builds one
     * needs an outer instance and outer.new.
     */
    public class ResponseAlertGroupsResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private List<AlertNotificationGroup> alertGroups;

        public ResponseAlertGroupsResult(List<ExtendedPropertie> extendedProperties,
                                         List<AlertNotificationGroup> alertGroups) {
            super(extendedProperties);
            this.alertGroups = alertGroups;
        }

        /**
         * Returns the stored list, not a copy. It is null if "Items" was missing from the reply.
         */
        public List<AlertNotificationGroup> getAlertGroups() {
            return alertGroups;
        }

        public void setAlertGroups(List<AlertNotificationGroup> alertGroups) {
            this.alertGroups = alertGroups;
        }
    }
}
