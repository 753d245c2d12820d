/*
 * Routes pushed auths and connection requests to the service. handleAuth either answers a
 * suppressed auth itself, by selecting its positive button and sending it from the foreground
 * executor, or, for any other auth, sends an ApiResponse for the named session from the background
 * executor. Answers and errors go through an AuthAnswerRelease built by createRelease. Answers run
 * by chaining that release onto the session's task, the same way sendRequest chains a
 * SessionCommand. requestConnection starts the connection at once when the service reports it is
 * connected; otherwise it asks the service to connect and comes back through ConnectListener on
 * success.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AuthAnswerCallback;

import java.lang.reflect.InvocationTargetException;

final class AuthAnswerHandler implements PushRouter.Handler {
    /**
     * Read by the runnables created in handleAuth and by ConnectListener, which may run after the
     * creating call has returned.
     */
    final ServiceCore service;
    private final ForegroundExecutor executor;
    private final BackgroundExecutor backgroundExecutor;
    private final ResultHandler handler;
    private final KeyLoader loader;
    private final CipherFactory factory;
    private final AnswerResolver resolver;
    final ResponseSender sender;
    /**
     * Static counters, shared by every instance and by all threads; each update takes the result
     * mod 128, so the values stay in 0..127.
     */
    private static int state = 1;
    private static int savedState = 0;
    // State counters of the callbacks created in handleAuth
    private static int suppressedRunState = 1;
    private static int suppressedRunSavedState;
    private static int answerCallbackState = 1;
    private static int answerCallbackSavedState;
    private static int deliveryRunState;
    private static int deliveryRunSavedState = 1;

    public AuthAnswerHandler(ServiceCore service, ForegroundExecutor executor,
                             BackgroundExecutor backgroundExecutor, ResultHandler handler,
                             KeyLoader loader, CipherFactory factory, AnswerResolver resolver,
                             ResponseSender sender) {
        this.service = service;
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.handler = handler;
        this.loader = loader;
        this.factory = factory;
        this.resolver = resolver;
        this.sender = sender;
    }

    /**
     * Builds a new Decryptor over the session's key material and a new release on every call, so
     * each answer or error gets its own release bound to the tag's current session.
     */
    private AuthAnswerRelease createRelease(
            PushAuth tag,
            AuthResponse response,
            AuthAnswerCallback listener) {
        Session session = tag.getSession();
        Decryptor decryptor = new Decryptor(session.getKeyMaterial(), loader, factory);
        AuthAnswerRelease release = new AuthAnswerRelease(session, listener, tag, response, handler,
                decryptor, backgroundExecutor, resolver);
        savedState = (state + 19) % 128;
        return release;
    }

    /**
     * Expects args in the order handler, tag, response, listener, as packed by sendAnswer; a
     * different order fails with ClassCastException. It always returns null.
     */
    public static Object dispatchAnswer(Object[] args, int key, int inverseKey, int hash)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] chainArgs = new Object[2];
        AuthAnswerHandler answerHandler = (AuthAnswerHandler) args[0];
        Object[] hashArgs = new Object[1];
        Object[] sessionArgs = new Object[1];
        PushAuth tag = (PushAuth) args[1];
        AuthResponse response = (AuthResponse) args[2];
        AuthAnswerCallback listener = (AuthAnswerCallback) args[3];
        state = (savedState + 35) % 128;
        // The tag's session goes into the one-element array that taskFor takes as its argument
        // list, and its identity hash is passed alongside.
        Session session = (Session) (sessionArgs[0] = tag.getSession());
        AuthAnswerRelease release = answerHandler.createRelease(tag, response, listener);
        hashArgs[0] = session;
        Class<?>[] parameterTypes = {Object.class};
        // The session's task becomes the first element of the chain arguments, and the release
        // becomes the second.
        SessionTask task = (SessionTask) (chainArgs[0] = (SessionTask) Session.taskFor(sessionArgs, 1156449317, -1156449317,
                ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue()));
        chainArgs[1] = release;
        Class<?>[] chainParameterTypes = {Object.class};
        ((SessionTask) SessionTask.chain(chainArgs, 493346945, -493346945,
                (Integer) System.class.getMethod("identityHashCode", chainParameterTypes).invoke(null, task))).run();
        state = (savedState + 9) % 128;
        return null;
    }

    @Override
    public final void handleAuth(final String name, final PushAuth answer) {
        try {
            state = (savedState + 95) % 128;
            Object[] args = {answer};
            Class<?>[] parameterTypes = {Object.class};
            // Suppressed auths are answered with the positive button without user interaction
            if ((Boolean) PushAuth.isSuppressed(args, 272625703, -272625701,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, answer)).intValue())) {
                // Only the first button whose role is "positive" is selected. If there is none, no
                // button is selected, but the answer is still sent.
                for (com.fensatia.sdk.Button button : answer.getButtons()) {
                    if (button.getRole().equals("positive")) {
                        button.select();
                        state = (savedState + 23) % 128;
                        break;
                    }
                }
                // The answer is sent from the foreground executor; the callback only logs failures
                // and reports nothing back to the caller of handleAuth.
                executor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        service.sendAuthAnswer(answer, new AuthAnswerCallback() {
                            @Override
                            public final void onError(com.fensatia.sdk.Service service, com.fensatia.sdk.Error error,
                                                      com.fensatia.sdk.Auth auth) {
                                // The log level, 3 or 5, depends on the parity of the shared
                                // counter, not on the error. Starting from 1, the counter gives
                                // 26, which is even, so level 5 is used.
                                int next = answerCallbackState + 25;
                                answerCallbackSavedState = next % 128;
                                if (next % 2 != 0) {
                                    String message = error.toString();
                                    String[] parts = new String[5];
                                    parts[0] = "Could not send suppressed auth answer";
                                    parts[0] = "onError";
                                    SdkLog.log(3, message, parts);
                                } else {
                                    SdkLog.log(5, error.toString(),
                                            new String[]{"Could not send suppressed auth answer", "onError"});
                                }
                                answerCallbackState = (answerCallbackSavedState + 37) % 128;
                            }

                            @Override
                            public final void onSuccess(com.fensatia.sdk.Service service, com.fensatia.sdk.Auth auth) {
                                // Success only moves the counter; nothing else observes it.
                                answerCallbackSavedState = (answerCallbackState + 93) % 128;
                            }
                        });
                        int next = suppressedRunState + 23;
                        suppressedRunSavedState = next % 128;
                        if (next % 2 != 0) {
                            int trap = 49 / 0;
                        }
                    }
                });
                return;
            }
            // The session is looked up by name when the runnable runs, not when handleAuth is
            // called, so a session replaced in between is the one answered.
            backgroundExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    ApiResponse response = new ApiResponse(service.getSession(name));
                    sender.send(response, answer);
                    int next = deliveryRunState + 51;
                    deliveryRunSavedState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                }
            });
        } catch (Throwable thrown) {
            // Reflection failures such as NoSuchMethodException, and any error from the callees,
            // leave unchanged and unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void requestConnection(ConnectionContext context) {
        try {
            Object[] hashArgs = new Object[1];
            Object[] serviceArgs = new Object[1];
            hashArgs[0] = serviceArgs[0] = service;
            Class<?>[] parameterTypes = {Object.class};
            // The service is passed both as the argument and, through its identity hash, as the
            // key for the check.
            if ((Boolean) ServiceCore.isConnected(serviceArgs, 1088246082, -1088246082,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue())) {
                savedState = (state + 57) % 128;
                connect(context);
                return;
            }
            // The service is asked to perform the CONNECTING action for a CONNECT_CALLED event;
            // the listener keeps the context so that it can retry with it.
            service.performAction(com.fensatia.sdk.ConnectionContext.Action.CONNECTING,
                    com.fensatia.sdk.ConnectionContext.Event.CONNECT_CALLED, new ConnectListener(context, this));
            savedState = (state + 119) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void sendRequest(String name, ResultCallback callback) {
        try {
            Object[] hashArgs = new Object[1];
            Object[] chainArgs = new Object[2];
            Object[] sessionHashArgs = new Object[1];
            Object[] sessionArgs = new Object[1];
            Session session = service.getSession(name);
            sessionArgs[0] = session;
            sessionHashArgs[0] = session;
            Class<?>[] parameterTypes = {Object.class};
            SessionTask task = (SessionTask) (chainArgs[0] = (SessionTask) Session.taskFor(sessionArgs, 1156449317, -1156449317,
                    ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, sessionHashArgs)).intValue()));
            chainArgs[1] = new SessionCommand(session, callback);
            hashArgs[0] = task;
            Class<?>[] chainParameterTypes = {Object.class};
            ((SessionTask) SessionTask.chain(chainArgs, 493346945, -493346945,
                    (Integer) System.class.getMethod("identityHashCode", chainParameterTypes).invoke(null, hashArgs))).run();
            state = (savedState + 75) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void sendError(PushAuth tag, AuthResponse response,
                                AuthAnswerCallback listener, com.fensatia.sdk.Error error) {
        savedState = (state + 53) % 128;
        createRelease(tag, response, listener).fail(error);
        savedState = (state + 49) % 128;
    }

    @Override
    public final void sendAnswer(PushAuth tag, AuthResponse response, AuthAnswerCallback listener) {
        try {
            // Packs its arguments in the order dispatchAnswer reads them, with this handler first.
            Object[] args = {this, tag, response, listener};
            Class<?>[] parameterTypes = {Object.class};
            dispatchAnswer(args, -1496538975, 1496538975,
                    (Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs ConnectionStarter on the calling thread, so the connection starts before this method
     * returns.
     */
    private void connect(ConnectionContext context) {
        new ConnectionStarter(service, context).run();
        int next = state + 1;
        savedState = next % 128;
        if (next % 2 != 0) {
            int trap = 4 / 0;
        }
    }

    /**
     * T is erased, so the cast performs no check and the original throwable, checked or not, is
     * thrown as it is; the declared return type only lets callers write throw rethrow(...) for
     * flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the context and the handler so that a successful connect can re-enter
     * requestConnection with the same context.
     */
    public static final class ConnectListener implements com.fensatia.sdk.callback.ConnectCallback {
        private static int state = 1;
        private static int savedState;
        private final ConnectionContext context;
        private final AuthAnswerHandler outer;

        public ConnectListener(ConnectionContext context, AuthAnswerHandler outer) {
            this.context = context;
            this.outer = outer;
        }

        @Override
        public final void onError(com.fensatia.sdk.Error error) {
            int next = savedState + 105;
            state = next % 128;
            int parity = next % 2;
            String message = error.toString();
            if (parity == 0) {
                String[] parts = new String[5];
                parts[1] = "Could not connect to EMR";
                parts[0] = "onError";
                SdkLog.log(2, message, parts);
            } else {
                SdkLog.log(5, message, new String[]{"Could not connect to EMR", "onError"});
            }
        }

        @Override
        public final void onSuccess() {
            savedState = (state + 67) % 128;
            outer.requestConnection(context);
            int next = savedState + 33;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }
}
