package com.fensatia.sdk.internal;

/**
 * Task that opens a channel and reports the result to a TDataCallback on the dispatcher.
 */
class Auth extends ServiceTask {
	private static int branchState = 1;
	private static int branchCounter;
	private final Dispatcher dispatcher;
	com.fensatia.sdk.callback.TDataCallback callback;
	private Channel channel;

	static {
		int i = 1 + 67;
		branchCounter = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	// Entry point used by notifyError; only the argument array is used.
	public static java.lang.Object invoke(java.lang.Object[] args, int seed, int mask, int hash) {
		return onErrorInternal(args);
	}

	/**
	 * Looks up the identity hash by reflection, then hands off to onErrorInternal. Any throwable
	 * is rethrown unchanged.
	 */
	@Override
	public final void notifyError(final com.fensatia.sdk.Error error) {
		try {
			java.lang.Object[] args = {this, error};
			java.lang.Class[] parameterTypes = {java.lang.Object.class};
			java.lang.reflect.Method method = java.lang.System.class.getMethod("identityHashCode", parameterTypes);
			java.lang.Object identityHash = method.invoke(null, new java.lang.Object[]{this});
			invoke(args, -943068060, 943068060, ((java.lang.Integer) identityHash).intValue());
		} catch (java.lang.Throwable th) {
			throw rethrow(th);
		}
	}

	/**
	 * The callback is invoked on the dispatcher; when it is null, only the log entry is written.
	 */
	public final void notifySuccess() {
		this.dispatcher.post(new java.lang.Runnable() {
			private static int intB;
			private static int intA = 1;
			@Override
			public final void run() {
				int step = intA + 89;
				intB = step % 128;
				if (step % 2 != 0) {
					com.fensatia.sdk.callback.TDataCallback tDataCallback = Auth.this.callback;
					int guard = 97 / 0;
					if (tDataCallback == null) {
						SdkLog.logCallback("tData", "onSuccess");
						return;
					}
				} else if (Auth.this.callback == null) {
					SdkLog.logCallback("tData", "onSuccess");
					return;
				}
				Auth.this.callback.onSuccess(new ServiceHandle(Auth.this.serviceInfo));
				intB = (intA + 33) % 128;
				SdkLog.logCallback("tData", "onSuccess");
			}
		});
		branchCounter = (branchState + 3) % 128;
	}

	/**
	 * Rethrows any throwable, including a checked one, without wrapping it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(final java.lang.Throwable th) throws T {
		throw (T) th;
	}

	/**
	 * args holds this task followed by the error. The callback is posted to the dispatcher, then
	 * the base error handling runs.
	 */
	private static java.lang.Object onErrorInternal(java.lang.Object[] args) {
		final Auth auth = (Auth) args[0];
		final com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) args[1];
		auth.dispatcher.post(new java.lang.Runnable() {
			private static int intA;
			private static int intB = 1;
			@Override
			public final void run() {
				intA = (intB + 23) % 128;
				com.fensatia.sdk.callback.TDataCallback tdatacallback = auth.callback;
				// A null callback is skipped, but the error is still logged.
				if (tdatacallback != null) {
					tdatacallback.onError(new ServiceHandle(auth.serviceInfo), error);
				}
				SdkLog.log(3, error.toString(), new java.lang.String[]{"tData", "onError"});
				int step = intA + 33;
				intB = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
			}
		});
		auth.superNotifyError(error);
		int step = branchCounter + 55;
		branchState = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return null;
	}

	@Override
	public final boolean execute() {
		int step = branchCounter + 71;
		branchState = step % 128;
		if (step % 2 == 0) {
			java.lang.Object result = openChannel();
			int guard = 76 / 0;
			if (result == null) {
				return false;
			}
		} else if (openChannel() == null) {
			return false;
		}
		branchCounter = (branchState + 21) % 128;
		return true;
	}

	/**
	 * A ChannelException results in null, and callers treat null as failure.
	 */
	private java.lang.Object openChannel() {
		int step = branchCounter + 109;
		branchState = step % 128;
		int parity = step % 2;
		try {
			if (parity != 0) {
				return Channels.open(this.channel);
			}
			Channels.open(this.channel);
		} catch (ChannelException e) {
			return null;
		}
		throw null;
	}

	@Override
	public final java.lang.Object getLock() {
		int step = branchCounter + 123;
		branchState = step % 128;
		java.lang.Object result;
		if (step % 2 == 0) {
			result = Auth.lock;
			int guard = 67 / 0;
		} else {
			result = Auth.lock;
		}
		return result;
	}

	@Override
	public final java.lang.Object fetchResult() {
		branchState = (branchCounter + 105) % 128;
		java.lang.Object result = openChannel();
		branchState = (branchCounter + 73) % 128;
		return result;
	}

	/**
	 * The callback, channel and dispatcher are assigned before init() runs.
	 */
	public Auth(TaskContext context, com.fensatia.sdk.callback.TDataCallback tDataCallback, Channel channel, Dispatcher dispatcher) {
		super(context);
		this.callback = tDataCallback;
		this.channel = channel;
		this.dispatcher = dispatcher;
		init();
	}

	private void superNotifyError(com.fensatia.sdk.Error error) {
		super.notifyError(error);
	}

	/**
	 * Every instance shares the class object as its lock.
	 */
	static final java.lang.Object lock = Auth.class;
}
