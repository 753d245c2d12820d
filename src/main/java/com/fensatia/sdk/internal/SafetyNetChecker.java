/*
 * Runs a device integrity check and reports the outcome by finishing a ConnectionContextEvent with
 * a numeric status. The constructor picks SafetyNet attestation when the SafetyNet class can be
 * loaded, and otherwise a verifier that finishes at once; check hands each event to that choice.
 * Attestation sends the nonce with the configured API key, and its callbacks either record the JWS
 * result and finish with 0 or finish with a failure status. Statuses used here are 0 for success
 * or the fallback, 2 or 3 for failure, and 4 when no API key is set.
 */
package com.fensatia.sdk.internal;

import J3.f_2;
import J3.g_2;

import android.content.Context;

import com.fensatia.sdk.SecurityConfig;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;

final class SafetyNetChecker implements IntegrityCheck {
    private final Verifier verifier;
    /**
     * Sent as the attestation nonce through getBytes(), which uses the platform default charset.
     */
    final java.lang.String nonce;
    private static int counterA = 1;
    private static int counterB = 0;

    public SafetyNetChecker(Context context, java.lang.String nonce, SecurityConfig security) {
        Verifier selected;
        try {
            // Loads the class only to test whether it is present; ClassNotFoundException selects
            // the fallback verifier.
            java.lang.Class.forName("com.google.android.gms.safetynet.SafetyNet");
            selected = new SafetyNetVerifier(context, security);
        } catch (ClassNotFoundException cause) {
            selected = new FallbackVerifier();
        }
        this.verifier = selected;
        this.nonce = nonce;
    }

    @Override
    public final void check(ConnectionContextEvent pending) {
        int key = counterA + 35;
        counterB = key % 128;
        if (key % 2 != 0) {
            this.verifier.verify(pending);
            int trap = 34 / 0;
        } else {
            this.verifier.verify(pending);
        }
        int next = counterA + 59;
        counterB = next % 128;
        if (next % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    public final class FallbackVerifier implements Verifier {
        private static int counterA = 1;
        private static int counterB = 0;

        @Override
        public final void verify(ConnectionContextEvent pending) {
            counterA = (counterB + 97) % 128;
            // Reports 0, the same status as a successful attestation, without running any check.
            pending.finish(0);
            int step = counterB + 69;
            counterA = step % 128;
            if (step % 2 == 0) {
                int trap = 81 / 0;
            }
        }
    }

    public interface Verifier {
        void verify(ConnectionContextEvent pending);
    }

    public final class SafetyNetVerifier implements Verifier {
        private final Context context;
        private SecurityConfig config;
        /**
         * Written by verify and read by both callbacks when they run, so they finish whichever
         * event the most recent verify stored.
         */
        ConnectionContextEvent pendingEvent;
        private static int counterA = 1;
        private static int counterB = 0;
        private g_2<SafetyNetApi.AttestationResponse> successCallback = new g_2() {
            private static int counterA = 1;
            private static int counterB = 0;

            private void handleResponse(SafetyNetApi.AttestationResponse response) {
                counterA = (counterB + 91) % 128;
                // The JWS result is stored before finish, so the event already holds it when
                // completion is signalled.
                SafetyNetVerifier.this.pendingEvent.setJwsResult(response.getJwsResult());
                SafetyNetVerifier.this.pendingEvent.finish(0);
            }

            @Override
            public final void onSuccess(java.lang.Object payload) {
                counterB = (counterA + 55) % 128;
                handleResponse((SafetyNetApi.AttestationResponse) payload);
                counterA = (counterB + 77) % 128;
            }
        };
        private f_2 failureCallback = new f_2() {
            private static int counterA;
            private static int counterB;

            static {
                counterA = 1;
                counterB = 0;
            }

            @Override
            public final void onFailure(Exception ignored) {
                int next = counterB + 21;
                counterA = next % 128;
                // Failure finishes with 2, or with 3 when next is even; the exception itself is
                // not inspected.
                int status = 2;
                ConnectionContextEvent pending;
                if (next % 2 == 0) {
                    pending = SafetyNetVerifier.this.pendingEvent;
                    status = 3;
                } else {
                    pending = SafetyNetVerifier.this.pendingEvent;
                }
                pending.finish(status);
            }
        };

        public SafetyNetVerifier(Context context, SecurityConfig config) {
            this.context = context;
            this.config = config;
        }

        @Override
        public final void verify(ConnectionContextEvent pending) {
            this.pendingEvent = pending;
            // Proceeds only when this check returns 0; any other value finishes the event with 2
            // without contacting SafetyNet.
            if (U2.c_2.m().g(this.context) == 0) {
                counterB = (counterA + 55) % 128;
                if (this.config.getSafetyNetApiKey() != null) {
                    int helper = counterB + 17;
                    counterA = helper % 128;
                    if (helper % 2 == 0) {
                        SafetyNet.getClient(this.context)
                                .attest(SafetyNetChecker.this.nonce.getBytes(), this.config.getSafetyNetApiKey())
                                .f(this.successCallback)
                                .d(this.failureCallback);
                        throw null;
                    }
                    // The event is finished later by one of the callbacks, not by this method.
                    SafetyNet.getClient(this.context)
                            .attest(SafetyNetChecker.this.nonce.getBytes(), this.config.getSafetyNetApiKey())
                            .f(this.successCallback)
                            .d(this.failureCallback);
                    return;
                }
                // With no API key configured, the event is finished with 4 and attestation is
                // skipped.
                pending.finish(4);
                int helper = counterA + 85;
                counterB = helper % 128;
                if (helper % 2 != 0) {
                    throw null;
                }
                return;
            }
            pending.finish(2);
        }
    }
}
