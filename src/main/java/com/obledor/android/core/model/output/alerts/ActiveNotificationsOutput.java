/*
 * Builds an output model from a ResponseActiveNotifications. The constructor copies error, status
 * and headers from the response itself, and extended properties plus alert notifications from its
 * result. The notification list is kept by reference, not copied.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotification;
import com.obledor.android.core.model.network.response.alerts.ResponseActiveNotifications;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class ActiveNotificationsOutput extends BaseOutput {

    private List<AlertNotification> alertNotifications;

    public ActiveNotificationsOutput(ResponseActiveNotifications responseActiveNotifications) {
        // getResult() is called here and again on the next line; a response whose result is null
        // throws NullPointerException inside this super call, before any field is set.
        super(responseActiveNotifications.getError(),responseActiveNotifications.getStatus(),responseActiveNotifications.getResult().getExtendedProperties(),responseActiveNotifications.getHeaders());
        this.alertNotifications = responseActiveNotifications.getResult().getAlertNotifications();
    }

    public List<AlertNotification> getAlertNotifications() {
        return alertNotifications;
    }

    public void setAlertNotifications(List<AlertNotification> alertNotifications) {
        this.alertNotifications = alertNotifications;
    }

    @Override
    public String toString() {
        return "ActiveNotificationsOutput{" +
                "alertNotifications=" + alertNotifications +
                '}';
    }
}
