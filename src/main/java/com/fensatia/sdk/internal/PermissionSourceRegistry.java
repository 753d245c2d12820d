/*
 * Holds sources registered by key and turns the keys of a config map into location providers. Each
 * key becomes a NamedSource, except "geolocation", which gets a GeolocationSource built on a
 * PlatformLocationProvider from the stored Context and Looper, that key's inner settings map and
 * the permission listener. The context, looper and listener are used only for that geolocation
 * provider.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Permission source registry implementation.
 */
public final class PermissionSourceRegistry implements com.fensatia.sdk.internal.SourceRegistry {


    private static int offset = 0;
    private static int sequence = 1;
    /**
     * Outer keys name sources; the inner map holds the settings passed to the geolocation source.
     */
    private final Map<java.lang.String, Map<java.lang.String, java.lang.String>> config;
    private final Map<java.lang.String, Sources.Source> sources = new HashMap<java.lang.String, Sources.Source>();

    private final Looper looper;
    private final Context context;
    private final com.fensatia.sdk.listener.LocationPermissionListener listener;

    /**
     * Instantiate permission-based source registry.
     *
     * @param config   to use.
     * @param context  to use.
     * @param looper   to use.
     * @param listener to be notified of permission status.
     */
    public PermissionSourceRegistry(final Map<java.lang.String, Map<java.lang.String, java.lang.String>> config,
                                    final Context context,
                                    final Looper looper,
                                    final com.fensatia.sdk.listener.LocationPermissionListener listener) {
        this.config = config;
        this.context = context;
        this.looper = looper;
        this.listener = listener;
    }

    /**
     * Get available sources.
     *
     * @return sources registered.
     */
    @Override public final Map<java.lang.String, Sources.Source> getSources() {
        int suffix = (offset + 87) % 128;
        sequence = suffix;
        Map<java.lang.String, Sources.Source> sources = this.sources;
        if ((suffix % 2 == 0)) {
            throw null;
        }
        // The registry's own map is returned, not a copy, so later addSource calls show up in it.
        return sources;
    }

    /**
     * Create location providers.
     *
     * @return location providers.
     */
    @Override public final Collection<LocationSource> createProviders() {
        // A new list is built on each call, so every call creates fresh provider objects.
        final Collection<LocationSource> locationSources = new ArrayList<LocationSource>();
        Set<java.lang.String> keys = this.config.keySet();
        for (java.lang.String key : keys) {
            // The hash comparison is a quick pre-check, and equals confirms the exact key.
            if (!(key.hashCode() == 66670086 && key.equals("geolocation"))) {
                locationSources.add(new com.fensatia.sdk.internal.NamedSource(key));
            } else {
                sequence = (offset + 71) % 128;
                PlatformLocationProvider platformLocationProvider = new PlatformLocationProvider(context, looper);
                GeolocationSource geolocationSource = new GeolocationSource(platformLocationProvider, this.config.get(key), listener);
                locationSources.add(geolocationSource);
                offset = (sequence + 77) % 128;
            }
        }
        return locationSources;
    }

    /**
     * Register source.
     *
     * @param key of source.
     * @param source to register.
     */
    @Override public final void addSource(final java.lang.String key, final Sources.Source source) {
        int factor = offset + 39;
        sequence = factor % 128;
        if ((factor % 2 == 0)) {
            this.sources.put(key, source);
            int trap = 90 / 0;
        } else {
            // A key already present is replaced by the new source.
            this.sources.put(key, source);
        }
    }

}
