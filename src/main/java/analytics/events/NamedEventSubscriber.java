/*
 * Pairs a message sink with the SDK and registers a NamedEventListener in the constructor, so
 * events reach the sink as soon as this object exists.
 */
package analytics.events;

import app.measurement.MeasurementApi;
import measurementsdk.MeasurementSdk;

public final class NamedEventSubscriber {

    public MeasurementApi.MessageListener sink;
    public MeasurementSdk analyticsManager;
    public NamedEventListener eventListener;

    public NamedEventSubscriber(MeasurementSdk eventManager, MeasurementApi.MessageListener eventSink) {
        sink = eventSink;
        analyticsManager = eventManager;
        eventListener = new NamedEventListener(this);
        this.analyticsManager.registerEventListener(eventListener);
    }

   /**
    * Static accessor the listener uses to reach the current sink.
    */
   public static MeasurementApi.MessageListener getSink(NamedEventSubscriber subscriber) {
        return subscriber.sink;
    }
}
