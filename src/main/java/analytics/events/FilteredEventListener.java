/*
 * Forwards an SDK event to the owning subscriber's sink only when its name is in that subscriber's
 * allowed set. The message is type 2 and carries just the mapped event name under "events".
 */
package analytics.events;

import android.os.Bundle;

import measurementsdk.MeasurementSdk;

public final class FilteredEventListener implements MeasurementSdk.EventListener {

    public final FilteredEventSubscriber owner;

    public FilteredEventListener(FilteredEventSubscriber eventSubscriber) {
        owner = eventSubscriber;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timeStamp) {
        // Only publish events included in the filtered set
        if (owner.allowedEvents.contains(name)) {
            Bundle params = new Bundle();
            params.putString("events", AnalyticsEvents.mapEventName(name));
            // Reads the sink through the subscriber's static accessor on every event, so a sink
            // replaced later is picked up.
            FilteredEventSubscriber.getSink(owner).onMessage(2, params);
        }
    }
}
