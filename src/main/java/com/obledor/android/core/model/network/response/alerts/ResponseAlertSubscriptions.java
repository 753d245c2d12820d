/*
 * Models the JSON reply for an account's alert subscriptions, read by Gson through the
 * SerializedName keys. Envelope fields go to ResponseObject. Unlike replies that carry an "Items"
 * list, the nested result holds one AlertAccountSubscription under the singular key "Item". A body
 * shaped {"Result":{"Item":{...}}} therefore fills a single object, never a list.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertAccountSubscription;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAlertSubscriptions extends ResponseObject implements Serializable {

    /**
     * Left null by Gson when the top-level "Result" key is absent.
     */
    @SerializedName("Result")
    private ResponseAlertSubscriptionsResult result;

    public ResponseAlertSubscriptions(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo
            , String version, ResponseAlertSubscriptionsResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseAlertSubscriptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertSubscriptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAlertSubscriptions{" +
                "result=" + result +
                '}';
    }

    /**
     * Inner class tied to an enclosing ResponseAlertSubscriptions, so creating one directly needs
     * outer.new.
     */
    public class ResponseAlertSubscriptionsResult extends ResponseResultObject implements Serializable {
        /**
         * The key is "Item", not "Items". If a reply sends an "Items" array, Gson ignores the
         * unknown key by default and this field stays null.
         */
        @SerializedName("Item")
        private AlertAccountSubscription alertSubscriptions;

        public ResponseAlertSubscriptionsResult(List<ExtendedPropertie> extendedProperties,
                                                AlertAccountSubscription alertSubscriptions) {
            super(extendedProperties);
            this.alertSubscriptions = alertSubscriptions;
        }

        /**
         * Despite the plural name, this returns one AlertAccountSubscription object, or null when
         * "Item" was absent.
         */
        public AlertAccountSubscription getAlertSubscriptions() {
            return alertSubscriptions;
        }

        public void setAlertSubscriptions(AlertAccountSubscription alertSubscriptions) {
            this.alertSubscriptions = alertSubscriptions;
        }
    }
}
