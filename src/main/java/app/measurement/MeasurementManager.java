/*
 * Wraps a measurement backend behind a lazily created, process-wide singleton. Every event, user
 * property and listener registration is checked against AnalyticsEvents rules before it reaches
 * the backend. getInstance builds the backend once under a class lock and, when the options carry
 * a data-collection default, wires consent events to switch collection on the backend. sendEvent
 * and setProperty drop any call whose origin or name is rejected. registerListener keeps at most
 * one subscriber per origin in a concurrent map.
 */
package app.measurement;

import analytics.events.AnalyticsEvents;
import analytics.events.FilteredEventSubscriber;
import analytics.events.NamedEventSubscriber;

import backend.MeasurementBackend;
import common.Checks;
import config.AppOptions;
import config.ConsentEvent;
import events.SubscriptionRegistry;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.b1_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementManager implements MeasurementApi {

    public final MeasurementBackend delegate;

    /**
     * Maps an origin string to its subscriber object; ConcurrentHashMap allows registration and
     * lookup from different threads.
     */
    public final Map<String, Object> listeners;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile MeasurementApi instance;

    public MeasurementManager(MeasurementBackend backend) {
        Checks.checkNotNull(backend);
        this.delegate = backend;
        this.listeners = new ConcurrentHashMap<>();
    }

    public static MeasurementApi getInstance(
            AppOptions options,
            Context context,
            SubscriptionRegistry registry
    ) {

        Checks.checkNotNull(options);
        Checks.checkNotNull(context);
        Checks.checkNotNull(registry);
        Checks.checkNotNull(context.getApplicationContext());
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a backend.
        if (instance == null) {
            synchronized (MeasurementManager.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (options.hasDataCollectionDefault()) {
                        // Consent events run inline through Runnable::run and lock the class, so
                        // they wait until the instance assigned below is visible before switching
                        // data collection on or off.
                        registry.subscribe(
                                ConsentEvent.class,
                                Runnable::run,
                                event -> {
                                    boolean enabled = ((ConsentEvent) event.getPayload()).enabled;
                                    synchronized (MeasurementManager.class) {
                                        MeasurementManager manager = (MeasurementManager) Checks.checkNotNull(instance);
                                        manager.delegate.setDataCollectionEnabled(enabled);
                                    }
                                }
                        );
                        // The default goes into the bundle passed to the backend factory, so the
                        // backend starts with that collection setting.
                        bundle.putBoolean("dataCollectionDefaultEnabled", options.isDataCollectionDefaultEnabled());
                    }
                    MeasurementBackend backend = b1_2.f(context, null, null, null, bundle).w();

                    instance = new MeasurementManager(backend);
                }
            }
        }
        return instance;
    }


    @Override
    public void sendEvent(String origin, String name, Bundle params) {
        // A null params becomes an empty bundle, so the filter checks and applyOriginParams always
        // have a bundle to read and write.
        if (params == null) {
            params = new Bundle();
        }
        // Three checks run in order: the origin, then the event name with its params, then the
        // pairing of origin and name. Failing any one drops the event silently.
        if (!AnalyticsEvents.isOriginAllowed(origin)) {
            return;
        }
        if (!AnalyticsEvents.isEventAllowed(name, params)) {
            return;
        }
        if (!AnalyticsEvents.isEventAllowedForOrigin(origin, name, params)) {
            return;
        }
        // Origin-specific params are added only after all checks pass, right before delegating.
        AnalyticsEvents.applyOriginParams(origin, name, params);
        delegate.sendEvent(origin, name, params);
    }


    @Override
    public void setProperty(String origin, String name, Object value) {
        if (!AnalyticsEvents.isOriginAllowed(origin)) {
            return;
        }
        if (!AnalyticsEvents.isUserPropertyAllowed(origin, name)) {
            return;
        }
        delegate.setProperty(origin, name, value);
    }

    @Override
    public Subscription registerListener(String origin, Listener listener) {
        Checks.checkNotNull(listener);
        if (!AnalyticsEvents.isOriginAllowed(origin)) {
            return null;
        }
        // An origin that already has a subscriber gets null instead of a second registration.
        if (hasListener(origin)) {
            return null;
        }
        MeasurementBackend backend = delegate;
        Object subscriber = null;
        // Only "fiam" and "clx" get a subscriber, each of a different type. Any other allowed
        // origin returns null and nothing is stored.
        if ("fiam".equals(origin)) {
            subscriber = new FilteredEventSubscriber(backend, listener);
        } else if ("clx".equals(origin)) {
            subscriber = new NamedEventSubscriber(backend, listener);
        }
        if (subscriber != null) {
            listeners.put(origin, subscriber);
            return new Subscription() {
            };
        }
        return null;
    }


    /**
     * True only for a non-empty id that is mapped to a non-null value.
     */
    public final boolean hasListener(String appId) {
        return !appId.isEmpty() && listeners.containsKey(appId) && listeners.get(appId) != null;
    }
}
