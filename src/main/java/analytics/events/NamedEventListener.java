/*
 * Forwards each SDK event that has a non-null app id and passes AnalyticsEvents.isAllowedEvent to
 * the holder's sink as message type 3, packing its name, timestamp and original params bundle.
 */
package analytics.events;

import android.os.Bundle;

import measurementsdk.MeasurementSdk;

public final class NamedEventListener implements MeasurementSdk.EventListener {
    public final NamedEventSubscriber holder;

    public NamedEventListener(NamedEventSubscriber holder) {
        this.holder = holder;
    }

    //<editor-fold desc="MeasurementSdk.EventListener">
    @Override
    public final void onEvent(String appId, String name, Bundle params, long timestamp) {
        // An event without an app id is dropped before the name is checked.
        if (appId == null || !AnalyticsEvents.isAllowedEvent(name)) {
            return;
        }
        Bundle eventParams = new Bundle();
        eventParams.putString("name", name);
        eventParams.putLong("timestampInMillis", timestamp);
        eventParams.putBundle("params", params);
        NamedEventSubscriber.getSink(holder).onMessage(3, eventParams);
    }
    //</editor-fold>
}
