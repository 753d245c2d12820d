/*
 * Handles the forwardSync operation's callbacks. It logs success and errors under the forwardSync
 * tag, passes each error to an ErrorHandler before the base class sees it, returns the
 * SafetyNetApiKey class as its key, and resolves its target from the session.
 */
package com.fensatia.sdk.internal;

public final class ForwardSyncCallback extends CallbackBase {
    private static int counter = 1;
    /**
     * The key is the Class object itself, which getKey returns.
     */
    static final java.lang.Object keyClass = SafetyNetApiKey.class;
    private static int mark = (1 + 97) % 128;
    private final Session session;
    private final ErrorHandler errorHandler;

    public ForwardSyncCallback(Transport transport, Session session, ErrorHandler errorHandler) {
        super(transport);
        this.session = session;
        this.errorHandler = errorHandler;
        mark();
    }

    public static void logSuccess() {
        int i = counter + 73;
        mark = i % 128;
        if (i % 2 != 0) {
            java.lang.String[] tags = new java.lang.String[5];
            tags[1] = "forwardSync";
            tags[0] = "onSuccess";
            Logger.log(tags);
        } else {
            Logger.log("forwardSync", "onSuccess");
        }
        int i2 = counter + 21;
        mark = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 61 / 0;
        }
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        mark = (counter + 91) % 128;
        Logger.log(3, error.toString(), "forwardSync", "onError");
        // The handler runs before the base class's onError, so it sees the error first.
        this.errorHandler.handle(error);
        super.onError(error);
        int i = counter + 63;
        mark = i % 128;
        if (i % 2 != 0) {
            int i2 = 59 / 0;
        }
    }

    @Override
    public final java.lang.Object getKey() {
        int i = counter;
        int i2 = i + 119;
        mark = i2 % 128;
        java.lang.Object key;
        if (i2 % 2 != 0) {
            key = keyClass;
            int i3 = 5 / 0;
        } else {
            key = keyClass;
        }
        i += 43;
        mark = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return key;
    }

    @Override
    public final java.lang.Object getTarget() {
        int i = counter + 57;
        mark = i % 128;
        if (i % 2 != 0) {
            Resolver.resolve(this.session);
            throw null;
        }
        // The target is resolved from the session on each call rather than cached.
        return Resolver.resolve(this.session);
    }
}
