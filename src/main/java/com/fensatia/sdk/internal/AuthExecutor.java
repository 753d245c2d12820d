/*
 * Starts an approval flow: execute takes an InvocationAction and an Acquirer from the AuthSource
 * and wraps them with the caller's options and answer callback. It passes the secondary channel to
 * a CallToActionSyncListener and the primary channel to a ProvisionRequest, then starts that
 * request. dispatch is a separate static helper that forwards options to a verifier.
 */
package com.fensatia.sdk.internal;

public final class AuthExecutor {
    private final ChannelPair channelPair;
    private final AuthSource authSource;
    private final LayoutMode layoutMode;
    private final com.fensatia.sdk.listener.AppPinListener appPinListener;
    private static int number = 1;
    private static int index;

    public AuthExecutor(final ChannelPair channelPair, final AuthSource authSource, final LayoutMode layoutMode, final com.fensatia.sdk.listener.AppPinListener appPinListener) {
        super();
        this.channelPair = channelPair;
        this.authSource = authSource;
        this.layoutMode = layoutMode;
        this.appPinListener = appPinListener;
    }

    /**
     * Passes the options straight to the given verifier; the static counters it writes are shared
     * across all instances.
     */
    public static void dispatch(final OptionsVerifier layoutTransition, final VerifyOptions verifyOptions) {
        number = ((index + 107) % 128);
        layoutTransition.verify(verifyOptions);
        number = ((index + 1) % 128);
    }

    public final void execute(final ApproveOptions approveOptions, final com.fensatia.sdk.callback.AuthAnswerCallback authAnswerCallback) {
        // The same InvocationAction goes to both the listener and the provision request, so the
        // two stages share it.
        final InvocationAction invocationAction = this.authSource.getCount();
        final OtpCallback otpCallback = new OtpCallback(SignalSender.get());
        final ApprovalVerifier verifier = new ApprovalVerifier(this.authSource.getAcquire(), approveOptions);
        final CallToActionSyncListener callToActionSyncListener = new CallToActionSyncListener(this.channelPair.getSecondary(), this.layoutMode, approveOptions, verifier, invocationAction, otpCallback, authAnswerCallback);
        final ProvisionRequest provisionRequest = new ProvisionRequest(this.channelPair.getPrimary(), this.appPinListener, invocationAction, callToActionSyncListener);
        provisionRequest.start(approveOptions);
        index = ((number + 39) % 128);
    }
}
