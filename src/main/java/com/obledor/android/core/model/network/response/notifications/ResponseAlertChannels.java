/*
 * Models the JSON reply listing alert channels. The outer object maps "Result" to the nested
 * result, which holds the "Channels" array and the "TotalElements" count, and inherits the shared
 * error, message, success and meta fields from ResponseObject. A reader calls getResult() and then
 * getAlertChanelList() or getTotalElements(), guarding each against null because keys missing from
 * the JSON stay null after Gson parsing.
 */
package com.obledor.android.core.model.network.response.notifications;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseAlertChannels extends ResponseObject implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize, since the
     * stored and current identifiers would no longer match.
     */
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private ResponseAlertChannelsResult result;

    public ResponseAlertChannels(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String className, ResponseAlertChannelsResult result) {
        super(errorObj, apiMessagesList, success, metaInfo, className);
        this.result = result;
    }

    public ResponseAlertChannelsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertChannelsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The text covers the result only, not the error or message data held by the superclass.
        return "ResponseAlertChannels{" +
                "result=" + result +
                '}';
    }

    /**
     * As a non-static inner class, it carries a reference to its enclosing ResponseAlertChannels,
     * and it needs an outer instance when built with new.
     */
    public class ResponseAlertChannelsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 4271359872667353829L;

        @SerializedName("Channels")
        private List<AlertChannel> alertChannelsList;

        @SerializedName("TotalElements")
        private Integer totalElements;

        public ResponseAlertChannelsResult(List<ExtendedPropertie> extendedPropertiesList, Integer totalElements, List<AlertChannel> alertChannelsList) {
            super(extendedPropertiesList);
            this.alertChannelsList = new ArrayList<>();
            this.totalElements = totalElements;
            // The final value is the list passed in, shared with the caller, or null for a null
            // argument; the ArrayList assigned before it is discarded.
            this.alertChannelsList = alertChannelsList;
        }

        public List<AlertChannel> getAlertChanelList() {
            return alertChannelsList;
        }

        public Integer getTotalElements() {
            return totalElements;
        }

        public void setAlertChanelsList(List<AlertChannel> alertChannelsList) {
            this.alertChannelsList = alertChannelsList;
        }

        public void setTotalElements(Integer totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            return "ResponseAlertChannelsResult{" +
                    "totalElements=" + totalElements +
                    ", alertChannelsList=" + alertChannelsList +
                    '}';
        }
    }

}
