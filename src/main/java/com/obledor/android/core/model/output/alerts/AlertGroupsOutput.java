/*
 * Builds an output model from a ResponseAlertGroups. Error, status and headers come from the
 * response, and extended properties and the alert group list come from its result. The list is
 * kept by reference.
 */
package com.obledor.android.core.model.output.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotificationGroup;
import com.obledor.android.core.model.network.response.alerts.ResponseAlertGroups;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.List;

public class AlertGroupsOutput extends BaseOutput {

    private List<AlertNotificationGroup> alertGroups;

    public AlertGroupsOutput(ResponseAlertGroups responseAlertGroups) {
        // A response whose getResult() returns null throws NullPointerException here, before
        // alertGroups is assigned.
        super(responseAlertGroups.getError(),responseAlertGroups.getStatus(),responseAlertGroups.getResult().getExtendedProperties(),responseAlertGroups.getHeaders());
        // Stores the result's list directly, so later changes through either reference show in
        // both.
        this.alertGroups = responseAlertGroups.getResult().getAlertGroups();
    }

    public List<AlertNotificationGroup> getAlertGroups() {
        return alertGroups;
    }

    public void setAlertGroups(List<AlertNotificationGroup> alertGroups) {
        this.alertGroups = alertGroups;
    }

    @Override
    public String toString() {
        return "AlertGroupsOutput{" +
                "alertGroups=" + alertGroups +
                '}';
    }
}
