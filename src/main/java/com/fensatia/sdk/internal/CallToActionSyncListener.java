package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Turns an entered PIN into an encrypted answer for a service and hands it to the response
 * handler.
 */
final class CallToActionSyncListener implements com.fensatia.sdk.callback.AppPinCallback {

	/**
	 * Callback handed over together with the result.
	 */
	final com.fensatia.sdk.callback.AuthAnswerCallback callback;

	/**
	 * Service configuration.
	 */
	final ServiceConfig serviceConfig;

	/**
	 * Receives the result once the PIN has been handled.
	 */
	final ResponseHandler responseHandler;
	private final PinLengthCalculator lengthCalculator;

	/**
	 * Encrypts the processed PIN.
	 */
	private final Encryptor encryptor;

	/**
	 * Storage for the PIN results of each service.
	 */
	private final ResultStore resultStore;

	/**
	 * Executor used to notify the application code.
	 */
	private final CallbackExecutor executor;
    private static int counterA = 1;
    private static int counterB = 0;

    /**
	 * Constructor.
	 *
	 * @param executor         used to notify the application code.
	 * @param responseHandler  receives the result.
	 * @param serviceConfig    the service configuration.
	 * @param encryptor        encrypts the processed PIN.
	 * @param resultStore      storage for the PIN results of each service.
	 * @param lengthCalculator creates new PIN results.
	 * @param callback         handed over together with the result.
	 */
    public CallToActionSyncListener(CallbackExecutor executor, ResponseHandler responseHandler, ServiceConfig serviceConfig, Encryptor encryptor, ResultStore resultStore, PinLengthCalculator lengthCalculator, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
        this.executor = executor;
        this.responseHandler = responseHandler;
        this.serviceConfig = serviceConfig;
        this.encryptor = encryptor;
        this.resultStore = resultStore;
        this.lengthCalculator = lengthCalculator;
        this.callback = callback;
    }

    /**
     * A new PIN result is built from the length of the cipher text and stored per service,
     * replacing any earlier one.
     */
    private PinResult resolveResult(java.lang.String cipherText, java.lang.String serviceId) {
        PinResult notifications;
        counterA = (counterB + 33) % 128;
        if ((counterA & 1) == 0) {
            boolean z = this.serviceConfig.getPinRules().isNumeric();
            notifications = this.lengthCalculator.create(cipherText.length(), z);
            this.resultStore.put(serviceId, notifications);
            int i = 44 / 0;
        } else {
            boolean z = this.serviceConfig.getPinRules().isNumeric();
            notifications = this.lengthCalculator.create(cipherText.length(), z);
            this.resultStore.put(serviceId, notifications);
        }
        return notifications;
    }

    public static java.lang.Object dispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
        return transformPin(objArr);
    }

    private static java.lang.Object transformPin(java.lang.Object[] objArr) {
        CallToActionSyncListener listener = (CallToActionSyncListener) objArr[0];
        java.lang.String cipherText = (java.lang.String) objArr[1];
        java.lang.String serviceId = listener.serviceConfig.getServiceId();
        PinResult result;
        // On PIN creation a fresh result is made; otherwise the one saved for this service at
        // creation is reused.
        if (listener.serviceConfig.getPinRules().isPinCreation()) {
            counterA = (counterB + 63) % 128;
            if ((counterA & 1) == 0) {
                result = listener.resolveResult(cipherText, serviceId);
                int i = 70 / 0;
            } else {
                result = listener.resolveResult(cipherText, serviceId);
            }
        } else {
            result = listener.resultStore.get(serviceId);
        }
        java.lang.String transformed = result.transform(cipherText);
        counterA = (counterB + 11) % 128;
        return transformed;
    }

	private com.fensatia.sdk.PinConstraints buildConstraints() {
        counterB = (counterA + 69) % 128;
        PinRules rules;
        if ((counterB & 1) != 0) {
            rules = this.serviceConfig.getPinRules();
            boolean pinCreation = rules.isPinCreation();
            int i = 71 / 0;
            if (pinCreation) {
                return new PinLengthRange(rules.getMinLength(), rules.getMaxLength());
            }
        } else {
            rules = this.serviceConfig.getPinRules();
            if (rules.isPinCreation()) {
                return new PinLengthRange(rules.getMinLength(), rules.getMaxLength());
            }
        }
        // Without PIN rules the stored PIN fixes the length.
        int length = this.resultStore.get(this.serviceConfig.getServiceId()).getValue().length();
        PinLengthRange range = new PinLengthRange(length, length);
        // With PIN creation off, the stored result for the service must exist, or the lookup
        // throws a NullPointerException.
        counterA = (counterB + 109) % 128;
        return range;
    }

	@Override
	public final void onError() {
		// An error still stores an answer, with no credentials and the flag set, so the handler
		// always gets a result.
		final LocationPermissionListener answer = new LocationPermissionListener(null, true);
		serviceConfig.setPinAnswer(answer);
		// Notify the call back on its associated thread:
		scheduleDelivery();
        counterB = (counterA + 27) % 128;
        if ((counterB & 1) != 0) {
            throw null;
        }
    }

	/**
	 * Checks {@code cipherText} against the PIN constraints, transforms and encrypts it and delivers the result.
	 */
	@Override
	public final void onSuccess(final java.lang.String cipherText) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Constraints are submitted before the transform, so a PIN of the wrong length is checked
        // before it is encrypted.
        submitConstraints(cipherText);
		java.lang.String pin = dispatchSuccess(cipherText);

   		// Only the transformed PIN is encrypted; the raw cipher text never reaches the answer.
   		final java.lang.String encryptedCredentials = encryptor.encrypt(pin);

		final LocationPermissionListener response = new LocationPermissionListener(encryptedCredentials, false);
		serviceConfig.setPinAnswer(response);

		// Notify the call back on its associated thread.
		scheduleDelivery();
        counterA = (counterB + 97) % 128;
    }

    /**
	 * Hands the result to the response handler on the executor.
	 */
	private void scheduleDelivery() {
		// The result is built inside the task, so it reads serviceConfig as it is when the
		// executor runs.
		executor.execute(new Runnable() {
			private static int counterA = 1;
			private static int counterB;

			@Override
			public final void run() {
				final ResponseHandler.Result result = new ResponseHandler.Result(serviceConfig, callback);
				responseHandler.onResult(result);
                counterA = (counterB + 89) % 128;
                if ((counterA & 1) == 0) {
                    int i = 22 / 0;
                }
            }
		});
        counterB = (counterA + 13) % 128;
    }

    private void submitConstraints(java.lang.String x) {
		final com.fensatia.sdk.PinConstraints constraint = buildConstraints();
		new PinSubmitter(constraint).submit(x);
		counterB = (counterA + 105) % 128;
	}

	private java.lang.String dispatchSuccess(java.lang.String x) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		java.lang.Object[] args = new java.lang.Object[]{this, x};
		java.lang.Class[] types = new java.lang.Class[]{java.lang.Object.class};
		return (java.lang.String) dispatch(
				args,
				1718217303,
				-1718217303,
				((Integer) java.lang.System.class.getMethod("identityHashCode", types).invoke(null, this)).intValue()
		);
	}
}
