/*
 * Models the JSON reply that carries notification subscriptions. Gson fills the outer "Result" key
 * with the nested result type, which holds the "Subscriptions" array and the "TotalElements"
 * count; the error, message, success and meta data live in ResponseObject. Callers go through
 * getResult() and then read the list and count from it. They need a null check at each step,
 * because Gson leaves a field null when its key is absent.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.notifications.Subscriptions;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseAccountNotificationsSubscriptions extends ResponseObject implements Serializable {

    /**
     * Keeping this value fixed keeps earlier serialized instances readable; changing it makes them
     * fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAccountNotificationsSubscriptionsResult result;

    public ResponseAccountNotificationsSubscriptions(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String className, ResponseAccountNotificationsSubscriptionsResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, className);
        this.result = result;
    }

    public ResponseAccountNotificationsSubscriptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseAccountNotificationsSubscriptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAccountNotificationsSubscriptions{" +
                "Result=" + result +
                '}';
    }


    /**
     * This is a non-static inner class, so code outside an instance must create it as outer.new
     * ResponseAccountNotificationsSubscriptionsResult(...). Java serialization of a result also
     * writes its enclosing response.
     */
    public class ResponseAccountNotificationsSubscriptionsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 4271359872667353829L;


        @SerializedName("Subscriptions")
        private List<Subscriptions> subscriptionsList;

        /**
         * The count is stored apart from the list with no check between them, so a list of 3 items
         * and a count of 10 both stay as given.
         */
        @SerializedName("TotalElements")
        private Integer totalElements;


        public ResponseAccountNotificationsSubscriptionsResult(List<ExtendedPropertie> extendedPropertiesList, Integer totalElements, List<Subscriptions> subscriptionsList) {
            super(extendedPropertiesList);
            this.subscriptionsList = new ArrayList<>();
            this.totalElements = totalElements;
            // This assignment replaces the empty ArrayList set just above, so the field holds the
            // caller's own list rather than a copy, and null if null was passed.
            this.subscriptionsList = subscriptionsList;
        }

        public List<Subscriptions> getSubscriptionsList() {
            return subscriptionsList;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setSsubscriptionsList(List<Subscriptions> subscriptionsList) {
            this.subscriptionsList = subscriptionsList;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAccountNotificationsSubscriptionsResult{" +
                    "totalElements=" + totalElements +
                    ", subscriptionsList=" + subscriptionsList +
                    '}';
        }
    }

}
