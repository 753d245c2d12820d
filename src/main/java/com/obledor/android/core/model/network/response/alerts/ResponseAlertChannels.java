/*
 * Models the JSON reply that lists alert channels, read by Gson through the SerializedName keys.
 * Envelope fields go to ResponseObject, while the channels sit one level down at Result.Items in
 * the nested result class.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAlertChannels extends ResponseObject implements Serializable {

    /**
     * Stays null if the reply carries no "Result" key, so check it before calling
     * getAlertChanel().
     */
    @SerializedName("Result")
    private ResponseAlertChannelsResult result;

    public ResponseAlertChannels(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo
            , String version, ResponseAlertChannelsResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseAlertChannelsResult getResult() {
        return result;
    }

    public void setResult(ResponseAlertChannelsResult result) {
        this.result = result;
    }

    /**
     * Prints only the result field. The envelope values passed to the superclass constructor do
     * not appear.
     */
    @Override
    public String toString() {
        return "ResponseAlertChannels{" +
                "result=" + result +
                '}';
    }

    /**
     * This is a non-static inner class, so every instance needs an enclosing
     * ResponseAlertChannels. Create it with outer.new rather than plain new.
     */
    public class ResponseAlertChannelsResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private List<AlertChannel> alertChannels;

        public ResponseAlertChannelsResult(List<ExtendedPropertie> extendedProperties,
                                           List<AlertChannel> alertChannels) {
            super(extendedProperties);
            this.alertChannels = alertChannels;
        }

        /**
         * getAlertChanel and setAlertChanels read and write the same alertChannels field. The
         * getter hands back the stored list, not a copy.
         */
        public List<AlertChannel> getAlertChanel() {
            return alertChannels;
        }

        public void setAlertChanels(List<AlertChannel> alertChannels) {
            this.alertChannels = alertChannels;
        }
    }
}
