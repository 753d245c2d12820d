/*
 * Reports harmful-app status as a SecurityCheck and, in the nested SafetyNetCheck, through
 * SafetyNet. The outer check wraps an AppScanner: it is available only when a scanner is present,
 * names itself "harmful_apps", and buckets a count it obtains reflectively from the scanner into
 * the codes "100" to "103". SafetyNetCheck first resolves a class name through decryptString and
 * loads it; if loading fails it completes the event with 0, otherwise it asks SafetyNet for the
 * harmful-app list and, when that task finishes, reports each listed app to the event and
 * completes it. Failures inside the reflective paths are rethrown unchanged as unchecked
 * throwables.
 */
package com.fensatia.sdk.internal;

import java.util.List;
import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;
import java.lang.reflect.Method;
import java.util.Map;

final class HarmfulAppsCheck implements SecurityCheck {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Source of the scanner count; when null, isAvailable returns false.
     */
    private AppScanner host;

    public HarmfulAppsCheck(AppScanner host) {
        this.host = host;
    }

    // buckets the scanner's result into a reporting code
    @Override
    public final String getResultCode() {
        try {
            Object[] hashArgs = new Object[1];
            Object[] scanArgs = new Object[1];
            hashArgs[0] = scanArgs[0] = this.host;
            // Passes the host, together with its identity hash code and two fixed selector
            // numbers, to AppScanner.invoke and reads the result as an Integer.
            int intValue = ((Integer) AppScanner.invoke(scanArgs, -1313395652, 1313395655, ((Integer) System.class.getMethod("identityHashCode", new Class[]{Object.class}).invoke((Object) null, hashArgs)).intValue())).intValue();
            String code;
            // Buckets: 0 gives "100", 1 to 3 give "101", 4 and 5 give "102", and anything above 5
            // gives "103"; a negative count falls into "101" because it is at most 3.
            if (intValue == 0) {
                counterB = (counterA + 115) % 128;
                code = "100";
            } else if (intValue <= 3) {
                code = "101";
            } else if (intValue <= 5) {
                int previous = counterB;
                int i = previous + 73;
                counterA = i % 128;
                if (i % 2 != 0) {
                    throw null;
                }
                counterA = (previous + 111) % 128;
                code = "102";
            } else {
                code = "103";
            }
            return code;
        } catch (Throwable th) {
            // rethrowUnchecked throws by itself; the throw keyword only satisfies the compiler's
            // need for a return path.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isAvailable() {
        if (this.host != null) {
            counterB = (counterA + 43) % 128;
            return true;
        }
        counterA = (counterB + 113) % 128;
        return false;
    }

    @Override
    public final List<CheckFinding> getFindings() {
        int i = (counterB = (counterA + 73) % 128) + 23;
        counterA = i % 128;
        if (i % 2 != 0) {
            int trap = 52 / 0;
        }
        // No list of findings is produced here, so callers must accept null.
        return null;
    }

    @Override
    public final String getName() {
        counterB = ((counterA = (counterB + 75) % 128) + 113) % 128;
        return "harmful_apps";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class SafetyNetCheck implements ConnectionContextCheck {
        private static byte[] stringBytes = null;
        private static int stringKey;
        private static int stateB;
        private static int stateA;
        private static int lastState;
        private static int nextState;
        private static int magic;
        /**
         * Used only to obtain the SafetyNet client.
         */
        private final Context context;

        static {
            // initStrings runs after stringKey is zeroed and overwrites it, so stringKey and
            // stringBytes are set before any decodeString call.
            stringKey = 0;
            initStrings();
            stateB = 0;
            stateA = 1;
            lastState = 0;
            nextState = 1;
            magic = -400582888;
        }

        public SafetyNetCheck(Context context) {
            this.context = context;
        }

        /**
         * Runs on the task's completion, after check has returned: a failed task, a null response
         * or a null list completes the event with 1; an empty list completes it without reporting;
         * a non-empty list reports each app and then completes with 1.
         */
        private static void onHarmfulAppsResult(ConnectionContextEvent connectionContextEvent, Task<SafetyNetApi.HarmfulAppsResponse> task) {
            lastState = (nextState + 21) % 128;
            if (task.isSuccessful()) {
                SafetyNetApi.HarmfulAppsResponse response = task.getResult();
                // getResult may be null, which is handled like a failed task.
                List<HarmfulAppsData> harmfulAppsList = response != null ? response.getHarmfulAppsList() : null;
                if (harmfulAppsList != null) {
                    if (harmfulAppsList.isEmpty()) {
                        int i = nextState + 23;
                        lastState = i % 128;
                        if (i % 2 != 0) {
                            connectionContextEvent.complete(1);
                            return;
                        }
                        connectionContextEvent.complete(0);
                        return;
                    }
                    // One reportHarmfulApp call per listed app: three apps give three calls before
                    // complete(1).
                    for (int i = 0; i < harmfulAppsList.size(); i++) {
                        nextState = (lastState + 87) % 128;
                        connectionContextEvent.reportHarmfulApp();
                    }
                }
            }
            connectionContextEvent.complete(1);
        }

        // Decodes a method name from stringBytes into result[0].
        private static void decodeString(int seed, byte start, short count, Object[] result) {
            int index = start + 4;
            int value = seed + 103;
            int scaled = count * 4;
            byte[] source = stringBytes;
            byte[] decoded = new byte[1 - scaled];
            int last = 0 - scaled;
            int position;
            if (source == null) {
                position = 0;
                value += -last;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                decoded[position] = (byte) value;
                if (position == last) {
                    result[0] = new String(decoded, 0);
                    return;
                }
                position++;
                value += -source[index];
            }
        }

        /**
         * Must run before decodeString, which reads stringBytes; the static initialiser calls it.
         */
        public static void initStrings() {
            stringBytes = new byte[]{};
            stringKey = 219;
        }

        @Override
        public final void check(ConnectionContextEvent connectionContextEvent) {
            // Only ClassNotFoundException is caught here; any other failure from decryptString or
            // SafetyNet propagates to the caller.
            lastState = (nextState + 37) % 128;
            try {
                int offset = 265 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                // rotation is the sign of the minimum volume plus 16, so a minimum volume of 0.0
                // gives 16.
                int rotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                int length = 42 - Gravity.getAbsoluteGravity(0, 0);
                Object[] className = new Object[1];
                decryptString("",
                        offset, rotation, false, length, className);
                // If the decoded class cannot be loaded, SafetyNet is never queried and the event
                // completes with 0.
                Class.forName(((String) className[0]).intern());
                // The request is asynchronous, so check returns before the event is completed;
                // completion happens in onHarmfulAppsResult.
                SafetyNet.getClient(this.context).listHarmfulApps()
                        .addOnCompleteListener(task -> onHarmfulAppsResult(connectionContextEvent, task));
            } catch (ClassNotFoundException e) {
                connectionContextEvent.complete(0);
                return;
            }
            int i = lastState + 91;
            nextState = i % 128;
            if (i % 2 == 0) {
                int fault = 52 / 0;
            }
        }

        // Decrypts a string into result[0]; the per-character transform and the index step are resolved reflectively.
        private static void decryptString(String encrypted, int offset, int rotation, boolean reverse, int length,
                Object[] result) {
            try {
                char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
                // Holds the index, the current character and the rotation; the reflective helpers
                // get this object as both of their arguments.
                DecryptionState state = new DecryptionState();
                char[] output = new char[length];
                state.index = 0;
                Throwable error;
                decrypt: while (true) {
                    int index = state.index;
                    if (index < length) {
                        stateA = (stateB + 85) % 128;
                        // The slot briefly holds the shifted character and is overwritten below by
                        // the transformed one.
                        char c = output[index] = (char) (offset + (state.current = input[index]));
                        int key = magic;
                        Map methodCache;
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) c;
                            methodCache = ReflectionCache.methods;
                            Object method = methodCache.get(2119436472);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(3215
                                        - View.combineMeasuredStates(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 35,
                                        (char) (47182 - KeyEvent.normalizeMetaState(0)));
                                byte seed = (byte) (stringKey & 5);
                                byte start = (byte) -seed;
                                Object[] name = new Object[1];
                                decodeString(seed, start, (byte) (start + 1), name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod(methodName, parameterTypes);
                                methodCache.put(2119436472, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        output[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            // The loop never increments state.index itself, so it moves forward
                            // only through this call.
                            args[1] = state;
                            args[0] = state;
                            Object method = methodCache.get(-347469808);
                            if (method == null) {
                                int classIndex = 2995 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int classLength = 33 - (KeyEvent.getMaxKeyCode() >> 16);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33572));
                                byte seed = (byte) 0;
                                byte start = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeString(seed, start, (byte) (start + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-347469808, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                        stateA = (stateB + 107) % 128;
                        continue;
                    }
                    // Left rotation: length 5 and rotation 2 turn "abcde" into "cdeab", since
                    // copy[0..1] moves to the end and copy[2..4] to the front.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        int shift = state.rotation;
                        System.arraycopy(copy, 0, output, length - shift, shift);
                        int rest = state.rotation;
                        System.arraycopy(copy, rest, output, 0, length - rest);
                    }
                    // When set, the rotated output is replaced by a mirrored copy built through
                    // the same state-stepping method.
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                output = reversed;
                                break;
                            }
                            int i = stateA + 17;
                            stateB = i % 128;
                            if (i % 2 != 0) {
                                reversed[position] = output[length / position >> 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ReflectionCache.methods;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        int classIndex = TextUtils.getTrimmedLength("") + 2996;
                                        int classLength = TextUtils.getOffsetBefore("", 0) + 33;
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                                classLength,
                                                (char) (33572
                                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                                        byte seed = (byte) 0;
                                        byte start = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeString(seed, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decrypt;
                                }
                            } else {
                                // Mirrored position: with length 5, position 0 takes output[4] and
                                // position 4 takes output[0].
                                reversed[position] = output[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Map methodCache = ReflectionCache.methods;
                                    Object method = methodCache.get(-347469808);
                                    if (method == null) {
                                        int classIndex = 2996 - (ViewConfiguration.getTouchSlop() >> 8);
                                        int classLength = 32 - (byte) KeyEvent.getModifierMetaStateMask();
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                                                classLength,
                                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 33572));
                                        byte seed = (byte) 0;
                                        byte start = (byte) (seed - 1);
                                        Object[] name = new Object[1];
                                        decodeString(seed, start, (byte) (start + 1), name);
                                        method = type.getMethod((String) name[0], Object.class,
                                                Object.class);
                                        methodCache.put(-347469808, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break decrypt;
                                }
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // Reflective calls wrap thrown exceptions, so the cause is thrown in their place
                // when present, and the caller sees the original exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                // rethrow lets checked throwables leave a method that declares none.
                throw rethrow(undeclared);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
