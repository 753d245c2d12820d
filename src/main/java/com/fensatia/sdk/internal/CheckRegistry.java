/*
 * Keeps named check callbacks and turns each configured source key into a data collector. The
 * device_integrity key gets a DeviceIntegrityCheck built from that key's attribute map and the
 * shared Context. Every other key gets a DeviceInformationCheck named by the key.
 */
package com.fensatia.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CheckRegistry implements CollectorRegistry {

    private final Map<java.lang.String, Map<java.lang.String, java.lang.String>> sources;
    private final Map<java.lang.String, Check.Callback> checks;
    private final Context context;

    public CheckRegistry(Map<java.lang.String, Map<java.lang.String, java.lang.String>> sources, Context context) {
        this.sources = sources;
        // A later putCheck with a name already present replaces the earlier callback.
        this.checks = new HashMap();
        this.context = context;
    }

    @Override
    public final Map<java.lang.String, Check.Callback> getChecks() {
        return checks;
    }

    @Override
    public final Collection<DataCollector> getCollectors() {
        Collection<DataCollector> resolvers = new ArrayList<>();

        Iterator<java.lang.String> iterator = sources.keySet().iterator();

        while (iterator.hasNext()) {
            java.lang.String next = iterator.next();
            // The hash test only short-circuits before equals. Any other key, including one whose
            // hash collides, becomes a DeviceInformationCheck.
            if (next.hashCode() == -49109852 && next.equals("device_integrity")) {
                // Each call builds a fresh TaskGroup, so separate getCollectors calls give
                // collectors that share no task group.
                TaskGroup target = new TaskGroup();
                resolvers.add(new DeviceIntegrityCheck(target, sources.get(next), context));
            } else {
                DeviceInformationCheck deviceInformationCheck = new DeviceInformationCheck(next);
                resolvers.add(deviceInformationCheck);
            }
        }
        return resolvers;
    }

    @Override
    public final void putCheck(java.lang.String checkName, Check.Callback callback) {
        checks.put(checkName, callback);
    }
}
