/*
 * Sends the answer to an authentication request and reports its outcome. Construction arms a
 * timeout through dispatch, whose TimeoutTask posts an OPERATION_TIMED_OUT failure to the
 * context's handler. createMessage turns the request into an AuthAnswer, encrypting any PIN and
 * choosing a session key, and passes it with the shared ResultStatus to MessageBuilder. Crypto
 * errors are written into that status instead of being thrown. succeed and fail deliver the
 * callback on the executor.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.TextBox;
import com.fensatia.sdk.callback.AuthAnswerCallback;

import java.io.ByteArrayInputStream;

class AuthAnswerRequest extends PendingRequest {

	/**
	 * Every instance returns this same class object from key().
	 */
	static final java.lang.Object KEY = AuthAnswerRequest.class;

	final AuthAnswerCallback callback;
	final AuthImpl request;
	
	private final ResultStatus response;
	private final DeviceInfo detail;
	private final SessionKeyProvider session;
	private final KeyDecoderFactory factory;
	private final CallbackExecutor executor;
	
	public AuthAnswerRequest(RequestContext bar, AuthAnswerCallback callback, 
							 AuthImpl request, ResultStatus response, SessionKeyProvider session, KeyDecoderFactory factory, CallbackExecutor executor, DeviceInfo detail) {
		super(bar);
		
		this.callback = callback;
		this.request = request;
		this.response = response;
		this.session = session;
		this.factory = factory;
		this.executor = executor;
		this.detail = detail;
		// The timeout is armed as soon as the request exists, before any message is built.
		dispatch(new java.lang.Object[]{this}, -602639856, 602639856, java.lang.System.identityHashCode(this));
	}

	private void armTimeout() {
		dispatch(new java.lang.Object[]{this}, -602639856, 602639856, java.lang.System.identityHashCode(this));
	}

	// Takes the request in args[0] and schedules its timeout.
	public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int hash) {
		// The three int arguments are not read; only the request in args[0] is used.
		AuthAnswerRequest owner = (AuthAnswerRequest) args[0];
		owner.startTimer(new TimeoutTask(owner));
		return null;
	}
	
	@Override
	public final void fail(final Error error) {
		// The callback and log run later on the executor, while super.fail runs at once on the
		// calling thread.
		executor.execute(new Runnable() {
			@Override
			public final void run() {
				callback.onError(new ServiceWrapper(context),
										error, request);
				SdkLog.log(
					3, error.toString(), new String[]{"sendAuthAnswer", "onError"});
								
			}
		});
		super.fail(error);
	}

	@Override
	public final java.lang.Object key() {
		return KEY;
	}

	public final String getText() {
		return context.getText();
	}

	public final String getRequestId() {
		return request.getId();
	}
	
	public final void succeed() {
        executor.execute(new Runnable() {
        	@Override
        	public final void run() {
                callback.onSuccess(new ServiceWrapper(context), request);
                SdkLog.trace("sendAuthAnswer", "onSuccess"); 
        	}
        	
        });
	}

	@Override
	public final java.lang.Object createMessage() {
		try {
			AuthAnswer answer = new AuthAnswer();
			answer.requestId = request.getId();

			// Only a zero status code fills in the answer; any other code sends just the request
			// id along with the status.
			if (response.code == 0) {
				
				answer.answer = request.getAnswer();
				// One response per text box, copied in list order by the loop below.
				answer.textResponses = new String[request.getTextBoxes().size()];
				String code = null;
					
				AuthButton pathId = request.getChosenButton();
				if (pathId != null) {
					
					answer.buttonLabel = pathId.getLabel();
				
					// The PIN is taken only from a chosen button that requires one.
					if (pathId.isPinRequired()) {
					
						code = pathId.getPin();
					
					}

				}
					
				for (int i = 0; i < answer.textResponses.length; i++) {
					
					answer.textResponses[i] = ((TextBox)request.getTextBoxes().get(i)).getUserResponse();

				}
				
				if (code != null) {
					
					try {
						
						answer.encryptedPin = context.getSecurity().getKeys().pinKey.encrypt(
							true, code.getBytes());

					} catch (Exception e) {

						// A failed PIN encryption does not stop the build: the status becomes
						// CRYPTO_FAILURE with the exception message, and the remaining fields are
						// still filled.
						response.code = StatusCode.CRYPTO_FAILURE.code;

						response.message = String.format(
								StatusCode.CRYPTO_FAILURE.format, e.getMessage());

					}

				}
				
				// Without key data on the request, the provider's session key is used; otherwise a
				// key is decoded from that data. Either way the Encryptor only captures the key,
				// so payload encryption happens when encrypt is called, not here.
				if (TextCheck.isEmpty(request.getKeyData())) {
					
					final SessionKey setting = session.getSessionKey();
				
					answer.keyId = setting.keyId;
					answer.encryptor = new Encryptor() {
						@Override
						public byte[] encrypt(byte[] bytes) throws Exception {
							return setting.encrypt(new CipherParams(), bytes);
						}
					};
				} else {
					try {
						
						final KeyDecoder decoded = (KeyDecoder) KeyDecoderFactory.dispatch(
								new java.lang.Object[]{factory}, -1918526702, 1918526702,
								java.lang.System.identityHashCode(factory));

						byte[] keyData = request.getKeyData().getBytes();

						KeySpec spec = decoded.decodeSpec(keyData);
						
						final SessionKey text = new SessionKey(
								new ByteArrayInputStream(decoded.decodeKey(keyData)), false, spec);
						
						answer.keyId = text.keyId;
						answer.encryptor = new Encryptor() {
							@Override
							public byte[] encrypt(byte[] bytes) throws Exception {
								return text.encrypt(new CipherParams(), bytes);
							}
						};
						
					} catch (Exception e) {

						response.code = StatusCode.CRYPTO_FAILURE.code;

						response.message = String.format(
								StatusCode.CRYPTO_FAILURE.format, e.getMessage());

					}
				}	
				
				if (request.includesDeviceInfo()) {
					
					answer.device = new AuthAnswer.Device();					
					// The trusted flag is read through the same dispatch call and codes used for
					// app.trusted below.
					answer.device.trusted = (Boolean) AuthImpl.dispatch(new java.lang.Object[]{request},
							272625703, -272625701, java.lang.System.identityHashCode(request));					
					answer.device.osName = ((PlatformInfo) AuthImpl.dispatch(new java.lang.Object[]{request},
							1960985637, -1960985637, java.lang.System.identityHashCode(request))).getName();
					answer.device.osVersion = ((PlatformInfo) AuthImpl.dispatch(new java.lang.Object[]{request},
							1960985637, -1960985637, java.lang.System.identityHashCode(request))).getVersion();										
					// Joins manufacturer and model with a space, e.g. "M" and "Z" give "M Z".
					answer.device.model = String.format("%s %s", 
							detail.getManufacturer(), detail.getModel());
					
				}

				if (request.includesAppInfo()) {
					
					answer.app = new AuthAnswer.App();
					answer.app.name = request.getAppInfo().getName();
					answer.app.version = request.getAppInfo().getVersion();
					answer.app.trusted = (Boolean) AuthImpl.dispatch(new java.lang.Object[]{request},
							272625703, -272625701, java.lang.System.identityHashCode(request));
					
				}
				
				// Location is optional and is added only when coordinates come back non-null.
				Coordinates coords = (Coordinates) AuthImpl.dispatch(new java.lang.Object[]{request},
						-1159631852, 1159631856, java.lang.System.identityHashCode(request));
				
				if (coords != null) {

					answer.location = new AuthAnswer.Location();
					answer.location.latitude = coords.getLatitude();
					answer.location.longitude = coords.getLongitude();
					
				}
				
			}
			
			return MessageBuilder.build(answer, response);
			
		} catch (Throwable t) {
			// Any failure, checked or not, leaves createMessage unwrapped.
			throw sneakyThrow(t);
		}

	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
