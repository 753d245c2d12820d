/*
 * Builds an output model from a ResponseAlertChannels. Error, status and headers come from the
 * response, and extended properties and the channel list come from its result. The list is kept by
 * reference.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertChannel;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertChannels;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class AlertChannelsOutput extends BaseOutput {

    private List<AlertChannel> alertChannels;

    public AlertChannelsOutput(ResponseAlertChannels responseAlertChannels) {
        // A response whose getResult() returns null throws NullPointerException here, during the
        // super call.
        super(responseAlertChannels.getError(),responseAlertChannels.getStatus(),responseAlertChannels.getResult().getExtendedProperties(),responseAlertChannels.getHeaders());
        // Reads the list through getAlertChanel and stores it as alertChannels without copying.
        this.alertChannels = responseAlertChannels.getResult().getAlertChanel();
    }

    public List<AlertChannel> getAlertChannels() {
        return alertChannels;
    }

    public void setAlertChannels(List<AlertChannel> alertChannels) {
        this.alertChannels = alertChannels;
    }

    @Override
    public String toString() {
        return "AlertChannelsOutput{" +
                "alertChannels=" + alertChannels +
                '}';
    }
}
