/*
 * Models the JSON reply for the active alert notifications call, filled by Gson through the
 * SerializedName keys. Envelope fields go to ResponseObject, while the notifications sit one level
 * down at Result.Items, so {"Result":{"Items":[...]}} is read through
 * getResult().getAlertNotifications().
 */
package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotification;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseActiveNotifications extends ResponseObject implements Serializable {

    /**
     * Gson fills this from the top-level "Result" key. If the reply has no such key it stays null,
     * so check getResult() before reading the list.
     */
    @SerializedName("Result")
    private ResponseActiveNotificationsResult result;

    public ResponseActiveNotifications(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo
            , String version, ResponseActiveNotificationsResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseActiveNotificationsResult getResult() {
        return result;
    }

    public void setResult(ResponseActiveNotificationsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseActiveNotifications{" +
                "result=" + result +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * ResponseActiveNotifications. Building one in code takes outer.new
     * ResponseActiveNotificationsResult(...).
     */
    public class ResponseActiveNotificationsResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private List<AlertNotification> alertNotifications;

        public ResponseActiveNotificationsResult(List<ExtendedPropertie> extendedProperties,
                                                 List<AlertNotification> alertNotifications) {
            super(extendedProperties);
            this.alertNotifications = alertNotifications;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show in this
         * response. It is null when "Items" was absent.
         */
        public List<AlertNotification> getAlertNotifications() {
            return alertNotifications;
        }

        public void setAlertNotifications(List<AlertNotification> alertNotifications) {
            this.alertNotifications = alertNotifications;
        }
    }
}
