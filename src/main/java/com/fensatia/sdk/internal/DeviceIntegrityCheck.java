/*
 * Gathers device integrity data for the device_integrity key. collect splits the attribute map
 * into three parameters and ordinary keys. For each ordinary key it passes a task and the shared
 * TaskGroup to TaskGroup.invoke, then adds one attestation task. Last, it hands over an
 * IntegrityListener with the millis value. The listener reports once, either with finished tasks
 * merged by collectResults and a completed status, or with an empty map and a failed status.
 */
package com.fensatia.sdk.internal;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides device integrity attestation data.
 */
public final class DeviceIntegrityCheck implements DataCollector {

    /**
     * Receives every task built in collect; its identity hash is passed on each TaskGroup.invoke
     * call.
     */
    private TaskGroup target;
    /**
     * Three keys are read as parameters; every other key names a task.
     */
    private final Map<java.lang.String, java.lang.String> attributes;
    private final Context context;

    public DeviceIntegrityCheck(TaskGroup target, Map<java.lang.String, java.lang.String> attributes, Context context) {
        this.target = target;
        this.attributes = attributes;
        this.context = context;
    }

    /**
     * Combines the given results.
     *
     * @param results all results; invalid results are ignored
     * @return all valid results combined into a single map
     */
    public static Map<java.lang.String, java.lang.String> collectResults(List<CheckResult> results) {
        // Later puts overwrite earlier ones, so an extra that shares a result's name can replace
        // that value, depending on list order.
        Map<java.lang.String, java.lang.String> result = new HashMap(0);
        for (CheckResult res : results) {
            // Invalid results add nothing, and their extras are skipped too.
            if (res.isValid()) {
                result.put(res.getName(), res.getValue());
                List<ExtraResult> extraResults = res.getExtras();
                if (extraResults != null) {
                    for (ExtraResult extra : extraResults) {
                        // Extras with null or empty values are dropped, while a valid main value
                        // is put even if it is empty.
                        if (!TextUtils.isEmpty(extra.getValue())) {
                            result.put(extra.getName(), extra.getValue());
                        }
                    }
                }
            }
        }
        return result;
    }

    @Override
    public final void collect(long millis, DataCollector.Callback listener) {
        try {
            java.lang.String nonce = null, signature = null, cloudProjectNumber = null;
            for (Map.Entry<java.lang.String, java.lang.String> attribute : attributes.entrySet()) {
                java.lang.String key = attribute.getKey();
                // Parameter keys are caught here so they never turn into tasks.
                if (key.equals("app_attestation_nonce") || key.equals("safetynet_signature") || key.equals("cloud_project_no")) {
                    if (key.equals("app_attestation_nonce")) {
                        nonce = attribute.getValue();
                    } else if (key.equals("safetynet_signature")) {
                        signature = attribute.getValue();
                    } else {
                        cloudProjectNumber = attribute.getValue();
                    }
                } else {
                    // The last argument is the identity hash of the target group.
                    java.lang.Object[] args = {target, IntegrityTasks.forKey(key, context)};
                    TaskGroup.invoke(args, -1550064718, 1550064727,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class)
                                    .invoke(null, target)).intValue());
                }
            }
            // Falls back when no nonce key was present or Play Integrity is unavailable; the same
            // message is logged for both causes.
            if (nonce == null || !PlayIntegrity.isAvailable()) {
                SdkLog.log(4, "Neither Play Integrity nor SafetyNet are available on this device");
                // The fallback task gets the context and the signature, which stays null if that
                // key was absent.
                java.lang.Object[] args = {target, (CheckTask) IntegrityTasks.invoke(
                        new java.lang.Object[]{context, signature}, -1082446852, 1082446852,
                        (int) java.lang.System.currentTimeMillis())};
                TaskGroup.invoke(args, -1550064718, 1550064727,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class)
                                .invoke(null, target)).intValue());
            } else {
                try {
                    // A missing or empty number becomes null. For example, "123" becomes 123L,
                    // while "12a" throws and is caught below.
                    Long cloudProjectNo = !TextUtils.isEmpty(cloudProjectNumber) ? Long.parseLong(cloudProjectNumber) : null;
                    java.lang.Object[] args = {target, IntegrityTasks.forAttestation(context, nonce, cloudProjectNo)};
                    TaskGroup.invoke(args, -1550064718, 1550064727,
                            ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class)
                                    .invoke(null, target)).intValue());
                } catch (NumberFormatException exception) {
                    // On a malformed number no attestation task is added, but collection still
                    // reaches the listener step.
                    SdkLog.log(6, "Invalid cloud project number format");
                }
            }
            // Runs only after all tasks are handed over, on every path that does not throw.
            java.lang.Object[] args = {target, new IntegrityListener(listener), Long.valueOf(millis)};
            TaskGroup.invoke(args, 1382271948, -1382271947,
                    ((Integer) java.lang.System.class.getMethod("identityHashCode", java.lang.Object.class)
                            .invoke(null, target)).intValue());
        } catch (Throwable thrown) {
            // Any throwable, checked reflection exceptions included, reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown. The RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Delivers the outcome to the callback at most once, whichever of onComplete or onFailure
     * comes first.
     */
    public final class IntegrityListener implements TaskGroup.Listener {
        private Map<java.lang.String, CheckTask> strengths;
        /**
         * getAndSet lets only the first callback through, even if both race on different threads.
         */
        private AtomicBoolean notified = new AtomicBoolean(false);
        private DataCollector.Callback callback;

        public IntegrityListener(DataCollector.Callback callback) {
            this.callback = callback;
        }

        private CheckTask lookup(java.lang.String key) {
            return strengths.get(key);
        }

        @Override
        public final void onComplete(Map<java.lang.String, CheckTask> strengths) {
            if (!notified.getAndSet(true)) {
                this.strengths = strengths;
                List<CheckResult> results = new ArrayList<>();
                // Each result wraps the task stored under its key, or null when none was stored.
                results.add(new BlacklistAppsResult(lookup("blacklist_apps")));
                results.add(new RootResult(lookup("root")));
                results.add(new BusyboxResult(lookup("busybox")));
                // The attestation key is picked by Play Integrity availability at completion time.
                results.add(PlayIntegrity.isAvailable() ? new AttestationResult(lookup("app_attestation_nonce")) : new AttestationResult(
                        lookup("safetynet_signature")));
                // Uses the same device_integrity key that CheckRegistry matches.
                callback.onCollected("device_integrity", collectResults(results),
                        AuthCategoryCompanion.statusOf(AuthCategoryCompanion.COMPLETED));
            }
        }

        @Override
        public final void onFailure() {
            // Any call after the first report is ignored.
            if (!notified.getAndSet(true))
                callback.onCollected("device_integrity", Collections.emptyMap(),
                        AuthCategoryCompanion.statusOf(AuthCategoryCompanion.FAILED));
        }
    }
}
