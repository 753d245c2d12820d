/*
 * Drives AuthFlow's state machine directly with events and checks both the state it moves to and
 * the calls it makes on its AnswerReporter. The reporter records each call as a short string in
 * reports. The resolver lambda returns a ResultInfo whose errorCode is whatever resolveError
 * holds, so a test can make resolution fail. The first test walks one auth through request,
 * answering, a repeated answer, a timeout and its response; the second covers a request whose
 * resolution fails.
 */
package com.fensatia.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.callback.AuthAnswerCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The auth state machine: idle, answering an auth, waiting for the server's response.
 */
public class AuthFlowTest {

    private final List<String> reports = new ArrayList<>();
    /**
     * Zero until a test sets it, and the resolver copies it into every ResultInfo it returns.
     */
    private int resolveError;

    private final AuthFlow flow = new AuthFlow(new AuthFlow.AnswerReporter() {
        @Override
        public void reportDelivered(String serviceId, AuthRequest request) {
            reports.add("delivered " + serviceId);
        }

        @Override
        public void reportFailure(AuthRequest request, ResultInfo resolved, AuthAnswerCallback callback, Error error) {
            reports.add("failure " + error);
        }

        @Override
        public void reportResult(AuthRequest request, ResultInfo resolved, AuthAnswerCallback callback) {
            reports.add("result " + request.getId());
        }

        @Override
        public void reportStatus(ConnectionContext context) {
            reports.add("status " + context.status);
        }

        @Override
        public void reportStarted(String serviceId, AuthPayload payload) {
            reports.add("started " + payload.requestId);
        }
    }, (key, serviceId) -> {
        ResultInfo info = new ResultInfo();
        info.errorCode = resolveError;
        return info;
    });

    @Test
    public void authIsDeliveredAnsweredOnceAndCompletedByItsResponse() {
        // An answer before any request is rejected, giving the first AUTH_INVALID failure in
        // reports.
        flow.handleEvent(new AuthFlow.AnswerEvent(request("a1"), null));
        flow.handleEvent(new AuthFlow.RequestEvent(request("a1")));
        assertTrue(flow.state instanceof AuthFlow.Answering);

        // An answer for a different id is also rejected as AUTH_INVALID, and the later answer for
        // a1 still succeeds.
        flow.handleEvent(new AuthFlow.AnswerEvent(request("other"), null));
        flow.handleEvent(new AuthFlow.AnswerEvent(request("a1"), null));
        assertTrue(flow.state instanceof AuthFlow.Pending);
        // A repeated answer while Pending is reported as AUTH_ALREADY_ANSWERED.
        flow.handleEvent(new AuthFlow.AnswerEvent(request("a1"), null));

        // a timeout sends the flow back to answering, from where the auth is answered again
        Session session = new Session("a1");
        // The timeout adds nothing to reports; it only fails the session, which is why its outcome
        // later starts with the failed text.
        flow.handleEvent(new AuthFlow.ErrorEvent(session, Error.OPERATION_TIMED_OUT));
        assertTrue(flow.state instanceof AuthFlow.Answering);
        flow.handleEvent(new AuthFlow.AnswerEvent(request("a1"), null));

        ConnectionContext response = new ConnectionContext();
        response.serviceId = "svc";
        response.id = "a1";
        // The response for a1 completes that same session and reports status responded, returning
        // the flow to Idle.
        flow.handleEvent(new AuthFlow.ResponseEvent(session, response));
        assertTrue(flow.state instanceof AuthFlow.Idle);

        assertEquals(List.of(
                "failure " + Error.AUTH_INVALID,
                "delivered svc", "status delivered",
                "failure " + Error.AUTH_INVALID,
                "result a1", "status answered",
                "failure " + Error.AUTH_ALREADY_ANSWERED,
                "result a1", "status answered",
                "status responded"), reports);
        assertEquals("failed " + Error.OPERATION_TIMED_OUT + ", completed", session.outcome);
    }

    @Test
    public void unresolvableAuthIsReportedUnavailableAndLeavesTheFlowIdle() {
        // With resolveError set to 3 instead of 0, the request is reported as auth_unavailable
        // with its result and no delivery.
        resolveError = 3;
        flow.handleEvent(new AuthFlow.RequestEvent(request("a2")));
        assertTrue(flow.state instanceof AuthFlow.Idle);
        assertEquals(List.of("status auth_unavailable", "result a2"), reports);
    }

    private static AuthRequest request(String id) {
        return new AuthRequest() {
            @Override
            public String getServiceId() {
                return "svc";
            }

            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getResolveKey() {
                return "key-" + id;
            }

            @Override
            public boolean requiresStartReport() {
                return false;
            }
        };
    }

    /**
     * Appends each fail and complete call to outcome in order, so the test can check that both
     * happened on this one session.
     */
    private static final class Session implements AuthSession {
        private final String id;
        String outcome = "";

        Session(String id) {
            this.id = id;
        }

        @Override
        public String getServiceId() {
            return "svc";
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public void complete() {
            outcome += "completed";
        }

        @Override
        public void fail(Error error) {
            outcome += "failed " + error + ", ";
        }
    }
}
