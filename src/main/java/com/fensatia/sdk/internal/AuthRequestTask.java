/*
 * Runs one app multifactor prompt and records how it ended. execute calls the listener on the task
 * executor, passing the session's multifactor data and a new AuthResponseHandler. When the
 * listener calls onSuccess or onError, the handler checks the response size. It then, on the
 * dispatcher, stores the response and a status string on this task and passes the session and
 * answer callback to the responder. getResponse and getStatus return null until that dispatched
 * step has run.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AppMultifactorCallback;
import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.listener.AppMultifactorListener;

import java.lang.String;

final class AuthRequestTask {
    final AppMultifactorListener listener;
    final AppMultifactorRequest session;
    private final AnswerResponder responder;
    private final TaskDispatcher dispatcher;
    private final TaskExecutor executor;
    private final AuthAnswerCallback callback;
    /**
     * Written only by the handler's dispatched step: "success" with the listener's response, or
     * "failure" with a null response.
     */
    String response;
    String status;

    public AuthRequestTask(AuthAnswerCallback callback, AppMultifactorListener listener, AppMultifactorRequest session,
            AnswerResponder responseResolver, TaskDispatcher errorBus, TaskExecutor workExecutor) {
        this.callback = callback;
        this.listener = listener;
        this.session = session;
        this.responder = responseResolver;
        this.dispatcher = errorBus;
        this.executor = workExecutor;
    }

    public final String getStatus() {
        return status;
    }

    public final void execute() {
        // Each execute call builds its own handler, and every handler writes back into this task's
        // response and status fields.
        AppMultifactorCallback appCallback = new AuthResponseHandler(dispatcher, responder, session, callback);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.onAppMultifactor(session.getAppMultifactor(), appCallback);
            }
        });

    }

    public final String getResponse() {
        return response;
    }

    public final class AuthResponseHandler implements AppMultifactorCallback {
        final AnswerResponder responder;
        final AppMultifactorRequest session;
        final AuthAnswerCallback callback;
        private final TaskDispatcher dispatcher;

        public AuthResponseHandler(TaskDispatcher dispatcher, AnswerResponder callbackHandler,
                AppMultifactorRequest appMultifactor, AuthAnswerCallback appAnswerCallback) {

            this.dispatcher = dispatcher;
            this.responder = callbackHandler;
            session = appMultifactor;
            callback = appAnswerCallback;
        }

        @Override
        public final void onError() {
            deliver(null, "failure");
        }

        @Override
        public final void onSuccess(final String response) {
            deliver(response, "success");
        }

        private void deliver(final String response, final String status) {
            // Checked on the listener's calling thread before anything is dispatched, so an
            // oversized response throws there and nothing is stored or forwarded.
            if (PayloadSize.inKilobytes(response) > 4096) {
                throw new IllegalArgumentException(String.format("Field '%s' exceeds maximum size limit of %s", "response",
                        "4096KB"));
            }
            dispatcher.dispatch(new Runnable() {
                @Override
                public void run() {
                    // Both fields are set before respond runs, so code reached from the responder
                    // already sees the outcome through getResponse and getStatus.
                    AuthRequestTask.this.response = response;
                    AuthRequestTask.this.status = status;
                    responder.respond(new AnswerResponder.Answer(
                            session, callback));
                }
            });
        }
    }

}
