/*
 * Runs an ActionHandler taken from an ActionContext at construction on the stored payload and
 * info. process and getResult each call the handler again, so it runs once per call, and an
 * ActionException becomes a null result that process reports as false. getKey returns the class
 * object itself through dispatch, so every instance gives the same key. onError passes the context
 * to ActionContext.dispatch before the base class handling runs.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

class CallToActionType extends ActionBase {

	/**
	 * Runs the action.
	 */
	private ActionHandler handler;

	/**
	 * Data passed to the handler.
	 */
	private ActionPayload payload;

	/**
	 * Additional information passed to the handler.
	 */
	private ActionInfo info;
	private static int counterA = 0;
	private static int counterB = 1;

	/**
	 * The class object is the shared value that getKey returns.
	 */
	static final java.lang.Object marker = CallToActionType.class;

	static {
		int i = 1 + 107;
		counterA = i % 128;
		if (i % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Constructor.
	 *
	 * @param context a non-null ActionContext that also supplies the handler.
	 * @param payload data passed to the handler.
	 * @param info    additional information passed to the handler.
	 */
	public CallToActionType(ActionContext context, ActionPayload payload, ActionInfo info) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		super(context);

		// Obtains the handler from the given context.
		final java.lang.Object[] args = new java.lang.Object[]{context};
		final java.lang.Class[] types = new java.lang.Class[]{java.lang.Object.class};
		// The handler comes from ActionContext.dispatch with the context as the only array
		// element; a result that is not an ActionHandler fails the cast here.
		this.handler = (ActionHandler) ActionContext.dispatch(
				args,
				882242142,
				-882242134,
				((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, context)).intValue()
		);

		this.payload = payload;
		this.info = info;

		// init is called last, so the handler, payload and info are already assigned when it runs.
		init();
	}

	private java.lang.Object runHandler() {
		counterB = (counterA + 65) % 128;
		try {
			if ((counterB & 1) != 0) {
				return handler.handle(payload, info);
			}
			handler.handle(payload, info);
		} catch (ActionException e) {
			// A handler failing with ActionException produces null, the same as a handler that
			// returns null.
			return null;
		}
		throw null;
	}

	private static java.lang.Object readMarker(final java.lang.Object[] objArr) {
		CallToActionType type = (CallToActionType) objArr[0];
		counterB = (counterA + 71) % 128;
		if ((counterB & 1) == 0) {
			throw null;
		}
		java.lang.Object popMarker = CallToActionType.marker;
		counterA = (counterB + 55) % 128;
		return popMarker;
	}

	public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
		return readMarker(objArr);
	}

	/**
	 * Passes the context to ActionContext before the default error handling.
	 */
	@Override
	public final void onError(com.fensatia.sdk.Error error) {
		try {
			counterA = (counterB + 75) % 128;
			if ((counterA & 1) == 0) {
				java.lang.Object[] args = new java.lang.Object[1];
				java.lang.Object[] dispatchArgs = new java.lang.Object[1];
				args[0] = dispatchArgs[0] = context;
				java.lang.Class[] types = {java.lang.Object.class};
				// invoke spreads the args array into the method's parameters, so the identity hash
				// is taken of the context itself, not of the array.
				ActionContext.dispatch(dispatchArgs, -5122752, 5122757,
						((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, args)).intValue());
				super.onError(error);
				counterA = (counterB + 125) % 128;
				return;
			}
			java.lang.Object[] args = new java.lang.Object[1];
			java.lang.Object[] dispatchArgs = new java.lang.Object[1];
			args[0] = dispatchArgs[0] = context;
			java.lang.Class[] types = {java.lang.Object.class};
			ActionContext.dispatch(dispatchArgs, -5122752, 5122757,
					((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, args)).intValue());
			super.onError(error);
			throw null;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public final java.lang.Object getKey() {
		try {
			java.lang.Object[] args = {this};
			java.lang.Class[] types = {java.lang.Object.class};
			return dispatch(args, 481403197, -481403197,
					((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue());
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	/**
	 * Runs the handler and reports whether it produced a result.
	 */
	@Override
	public final boolean process() {
		// A null result, whether returned by the handler or produced by an ActionException, counts
		// as no result.
		if (runHandler() != null) {
			counterB = (counterA + 65) % 128;
			if ((counterB & 1) == 0) {
				throw null;
			}
			return true;
		}
		return false;
	}

	/**
	 * Runs the handler and returns its result.
	 */
	@Override
	public final java.lang.Object getResult() {
		counterB = (counterA + 1) % 128;
		if ((counterB & 1) == 0) {
			runHandler();
			throw null;
		}
		// The handler runs again here; nothing is kept from an earlier process call.
		java.lang.Object object = runHandler();
		counterA = (counterB + 105) % 128;
		return object;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
