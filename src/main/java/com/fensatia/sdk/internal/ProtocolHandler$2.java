/*
 * Runnable posted by ProtocolHandler that, when run, builds an OtpUpdate from the handler's
 * session and sender and hands it, with a ServiceView, to the OTP listener.
 */
package com.fensatia.sdk.internal;

final class ProtocolHandler$2 implements Runnable {

	final ProtocolHandler val$handler;
	final com.fensatia.sdk.listener.OtpListener val$listener;

	public ProtocolHandler$2(final ProtocolHandler handler,
			final com.fensatia.sdk.listener.OtpListener listener) {
		super();
		val$handler = handler;
		val$listener = listener;
	}

	@Override
	public final void run() {
		final OtpUpdate otpCB =
		    new OtpUpdate(val$handler.session, null, null,
		    		val$handler.sender);
		val$listener.onOtpUpdated(new ServiceView(
		                val$handler.session), otpCB);
	}
}
