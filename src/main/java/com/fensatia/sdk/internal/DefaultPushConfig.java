/*
 * Holds a push sender id, a token and a config type, which start as empty strings and
 * NOT_SPECIFIED. Each setter replaces null with that same default and returns this, so calls can
 * be chained and the fields never hold null. getPushConfigType reads its field through the static
 * dispatchGetPushConfigType, passing this in an argument array, and uses sneakyThrow to rethrow
 * anything thrown on that path unchanged.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.push.config.PushConfig;
import com.fensatia.sdk.push.config.PushConfigType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultPushConfig implements PushConfig {
    private static int guard1;
    private static int guard2 = 1;
    @NotNull
    private String senderId = "";
    @NotNull
    private String token = "";
    @NotNull
    private PushConfigType pushConfigType = PushConfigType.NOT_SPECIFIED;

    /**
     * Forwards args to readPushConfigType, which reads the config from args[0].
     */
    public static Object dispatchGetPushConfigType(Object[] args, int token, int inverseToken, int identityHash) {
        return readPushConfigType(args);
    }

    private static Object readPushConfigType(Object[] args) {
        // args[0] must be a DefaultPushConfig, which is what getPushConfigType supplies.
        DefaultPushConfig config = (DefaultPushConfig) args[0];
        int i = guard2 + 11;
        guard1 = i % 128;
        int parity = i % 2;
        PushConfigType pushConfigType = config.pushConfigType;
        if (parity != 0) {
            int unused = 58 / 0;
        }
        return pushConfigType;
    }

    @Override
    @NotNull
    public final PushConfigType getPushConfigType() {
        try {
            Object[] args = {this};
            Class[] parameterTypes = {Object.class};
            Object result = dispatchGetPushConfigType(args, -1783021432, 1783021432, ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this)).intValue());
            return (PushConfigType) result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    @NotNull
    public final String getSenderId() {
        int i = guard2 = (guard1 + 91) % 128;
        String value = this.senderId;
        int next = i + 89;
        guard1 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    @NotNull
    public final String getToken() {
        int i = guard2;
        String value = this.token;
        int next = i + 45;
        guard1 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    @NotNull
    public final PushConfig setPushConfigType(@Nullable PushConfigType pushConfigType) {
        guard2 = (guard1 + 63) % 128;
        if (pushConfigType == null) {
            guard2 = (guard1 + 119) % 128;
            // A null argument resets the type to NOT_SPECIFIED instead of storing null, which
            // keeps the @NotNull contract on the getter.
            pushConfigType = PushConfigType.NOT_SPECIFIED;
        }
        this.pushConfigType = pushConfigType;
        return this;
    }

    @Override
    @NotNull
    public final PushConfig setSenderId(@Nullable String value) {
        int i = guard1;
        guard2 = (i + 89) % 128;
        if (value == null) {
            // Null becomes the empty string, the same value a new instance starts with.
            value = "";
        }
        this.senderId = value;
        guard2 = (i + 77) % 128;
        return this;
    }

    @Override
    @NotNull
    public final PushConfig setToken(@Nullable String value) {
        int i = guard2;
        int next = i + 7;
        guard1 = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (value == null) {
            guard1 = (i + 121) % 128;
            value = "";
        }
        this.token = value;
        int current = guard2;
        int after = current + 45;
        guard1 = after % 128;
        if (after % 2 != 0) {
            int unused = 68 / 0;
        }
        return this;
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown as it is, while the compiler sees a RuntimeException return type that callers can
     * write after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
