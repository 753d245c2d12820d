/*
 * Pairs a message sink with a set of allowed event names, and registers a FilteredEventListener
 * with the SDK when constructed. The listener reads both fields on each event.
 */
package analytics.events;

import java.util.HashSet;
import java.util.Set;

import app.measurement.MeasurementApi;
import measurementsdk.MeasurementSdk;

public final class FilteredEventSubscriber {

    public MeasurementApi.MessageListener sink;
    public Set<String> allowedEvents;
    public FilteredEventListener eventListener;
    public MeasurementSdk analyticsManager;

    public FilteredEventSubscriber(MeasurementSdk eventManager, MeasurementApi.MessageListener eventSink) {
        sink = eventSink;
        analyticsManager = eventManager;
        eventListener = new FilteredEventListener(this);
        analyticsManager.registerEventListener(eventListener);
        // Starts empty, so no event is forwarded until names are added to this set.
        allowedEvents = new HashSet<>();
    }

    public static MeasurementApi.MessageListener getSink(FilteredEventSubscriber filteredEventSubscriber) {
        return filteredEventSubscriber.sink;
    }
}
