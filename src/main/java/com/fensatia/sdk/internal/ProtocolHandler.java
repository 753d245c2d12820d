/*
 * Routes inbound protocol messages for one session to flows, stores and listeners, and sends
 * replies back through the session transport. A message arrives as a Vector whose first element is
 * an integer code. handle(Vector) passes it to the static dispatch, which picks an operation by
 * the sum of two integers; the default case decodes the message and calls one of the on* methods.
 * Those methods look up handlers registered on the session by key, run certificate tasks, post
 * listener callbacks to the executor, or send commands. The pending status, the token and the
 * active flag are shared between the status, OTP and registration paths.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProtocolHandler implements MessageSink {

	/**
	 * Package-visible so ProtocolHandler$2 can read it when it builds the OTP update; its session
	 * id also serves as the correlation id throughout.
	 */
	final Session session;
	/**
	 * Updated in onOtpEvent before the listener runnable is posted, and read again by that
	 * runnable when it runs.
	 */
	final Sender sender;
	/**
	 * Starts at 1. Code 65535 sets it to 0 when registration listeners exist, after which onStatus
	 * reports every status as unchanged.
	 */
	private int active;
	/**
	 * Created here rather than injected; onStatus stores each status in it, and the OTP and
	 * cert-pins reports read it back.
	 */
	private final Pending pending;
	/**
	 * Compared with each incoming status version in onStatus and replaced when they differ.
	 */
	private Token token;
	private final Queue queue;
	private final Sink sink;
	private final TokenFactory tokenFactory;
	private final Listeners listeners;
	private final executorHolder executor;
	private final Dispatcher dispatcher;
	private final KeyStore keyStore;
	private final CertStore certStore;
	private final Recorder recorder;
	private final Channel channel;
	private final Callbacks callbacks;

	public ProtocolHandler(Session session, CertStore certStore,
			executorHolder executor, Sender sender, Recorder recorder,
			Callbacks callbacks,
			KeyStore keyStore, Listeners listeners, Channel channel,
			Dispatcher dispatcher, Sink sink, Queue queue,
			TokenFactory tokenFactory) {
		active = 1;
		// Initial token, kept until a status with a different version arrives while active is
		// nonzero.
		token = new Token("1.17");
		this.session = session;
		this.certStore = certStore;
		this.executor = executor;
		this.sender = sender;
		this.recorder = recorder;
		this.callbacks = callbacks;
		this.keyStore = keyStore;
		this.listeners = listeners;
		this.channel = channel;
		this.dispatcher = dispatcher;
		this.sink = sink;
		pending = new DefaultPending();
		this.queue = queue;
		this.tokenFactory = tokenFactory;
	}

	/**
	 * Runs one of the operations below. The operation is picked by the sum of
	 * the first two integers; the last argument does not change the choice.
	 */
	public static Object dispatch(Object[] args, int selector, int offset, int hash)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Callers encode the case as two integers that sum to it. For example, handle(Vector)
		// passes 60930149 and -60930149, which sum to 0 and fall to the default; sendError passes
		// 1847477668 and -1847477665, which sum to 3.
		switch (selector + offset) {
			case 1:
				return supportsCertPins(args);
			case 2:
				return reportOtpStatus(args);
			case 3:
				return sendError(args);
			case 4:
				return supportsOtp(args);
			case 5:
				return notifyOtpUpdated(args);
			case 6:
				return close(args);
			default:
				return handle(args);
		}
	}

	/**
	 * Case 1: true when the token derived for the correlation id reaches the cert-pins threshold.
	 */
	private static Object supportsCertPins(Object[] args) {
		ProtocolHandler handler = (ProtocolHandler) args[0];
		String correlationId = (String) args[1];
		return handler.tokenFor(correlationId).atLeast(HandshakeMessages.CERT_PINS_VERSION);
	}

	/**
	 * Case 4: the same test as case 1, but against the OTP threshold.
	 */
	private static Object supportsOtp(Object[] args) {
		ProtocolHandler handler = (ProtocolHandler) args[0];
		String correlationId = (String) args[1];
		return handler.tokenFor(correlationId).atLeast(HandshakeMessages.OTP_VERSION);
	}

	/**
	 * Case 6: sends a close command carrying the session id and the close message payload on the
	 * session transport.
	 */
	private static Object close(Object[] args)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ProtocolHandler handler = (ProtocolHandler) args[0];
		CloseMessage message = (CloseMessage) args[1];
		handler.lookUp(AuthRequestFlow.KEY);
		ConnectionContext context = new ConnectionContext();
		context.sessionId = handler.session.sessionId();
		context.payload = message.payload;
		handler.session.transport().send(new Commands.Close(context));
		return null;
	}

	/**
	 * Case 3: builds an error response and records its key and body in the queue before sending
	 * it, so the queue already holds the entry when send runs.
	 */
	private static Object sendError(Object[] args) {
		ProtocolHandler handler = (ProtocolHandler) args[0];
		String correlationId = (String) args[1];
		String errorCode = (String) args[2];
		Reason reason = (Reason) args[3];
		final Response response = new ErrorResponse(correlationId, reason, errorCode);
		handler.queue.track(response.key(), response.body());
		handler.queue.send(response);
		return null;
	}

	/**
	 * Case 5: posts the OTP-updated callback to the executor only when an OTP listener is
	 * registered; otherwise nothing happens.
	 */
	private static Object notifyOtpUpdated(Object[] args) {
		ProtocolHandler handler = (ProtocolHandler) args[0];
		com.fensatia.sdk.listener.OtpListener listener = handler.listeners.getOtpListener();
		if (listener != null) {
			handler.executor.post(new ProtocolHandler$2(handler, listener));
		}
		return null;
	}

	/**
	 * Case 2: sends the pending OTP code as an error response with Reason.OTP, but only when the
	 * OTP token check passes and a non-null status is pending.
	 */
	private static Object reportOtpStatus(Object[] args) {
		try {
			ProtocolHandler handler = (ProtocolHandler) args[0];
			// Falls back to an empty correlation id when the session has none.
			String correlationId = "";
			if (handler.session.sessionId() != null) {
				correlationId = handler.session.sessionId();
			}
			// 2004358130 + -2004358126 = 4, so this calls supportsOtp.
			if ((Boolean) dispatch(new Object[] {handler, correlationId}, 2004358130, -2004358126,
					System.identityHashCode(handler))) {
				if (handler.pending.hasStatus()) {
					final RegistrationStatus status = handler.pending.status();
					if (status != null) {
						// 1847477668 + -1847477665 = 3, so this runs sendError with the OTP code.
						dispatch(new Object[] {handler, correlationId, status.otpCode, Reason.OTP},
								1847477668, -1847477665, System.identityHashCode(handler));
					}
				}
			}
			return null;
		} catch (Throwable t) {
			// rethrow passes the Throwable on unchanged, checked or not, so callers see the
			// original exception.
			throw rethrow(t);
		}
	}

	/**
	 * Default case: decodes one inbound message. It returns TRUE when a branch handled it, and
	 * FALSE for an unknown code or for an unknown or null JSON type.
	 */
	private static Object handle(Object[] args) {
		try {
			ProtocolHandler handler = (ProtocolHandler) args[0];
			Vector message = (Vector) args[1];
			handler.session.sessionId();
			// Element 0 is an Integer code that selects the branch below; a non-Integer there
			// fails the cast and is rethrown.
			int isSet0 = ((Integer) message.elementAt(0)).intValue();

			// For this code, element 1 is a JSON string. MessageTypes.typeOf gives its type, and
			// each branch below either hands the string to a per-type handler or parses it here.
			if (isSet0 == 16512) {
				final String msg = (String) message.elementAt(1);
				String type = MessageTypes.typeOf(msg);
				if (type != null) {
					if (type.equals("handshake")) {
						// Delegating branches pass the handler and the raw string on and report
						// TRUE once the call returns.
						HandshakeMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("auth")) {
						AuthMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("auth_answer")) {
						AuthAnswerMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("trust_token")) {
						TrustTokenMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("notify")) {
						try {
							// The payload sits under the key named by the "name" field; e.g.
							// {"name":"n","n":{"text":"hi"}} yields obj = {"text":"hi"}.
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final Info info = new Info();
								// A missing notification_type becomes an empty string. A missing
								// text makes getString throw, and the catch wraps that in a
								// RuntimeException.
								info.type = obj.has("notification_type") ?
										obj.getString("notification_type") : "";
								info.text = obj.getString("text");
								handler.onNotify(info);
							}
						} catch (JSONException ex) {
							// Only the exception text is kept; the original exception is not
							// attached as cause.
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("t_data")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final TDataMessage tData =
										new TDataMessage();

								// A missing payload becomes an empty string.
								tData.payload = obj.has("payload") ? obj.getString("payload") : "";
								handler.onTData(tData);
							}
						} catch (JSONException ex) {
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("t_data_event")) {
						TDataEventMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("otp")) {
						OtpMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("signup")) {
						SignupMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("create_csr")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final CreateCsrMessage createCSR =
										new CreateCsrMessage();

								// Every field here is required: any missing key, or a non-integer
								// key_size, throws JSONException and aborts the whole message.
								createCSR.id = obj.getString("create_csr_id");
								createCSR.alias = obj.getString("alias");
								createCSR.subject = obj.getString("subject");

								final JSONObject attObj =
										obj.getJSONObject("attributes");

								createCSR.attributes =
										new CreateCsrMessage.Attributes();

								createCSR.attributes.signatureAlgorithm =
										attObj.getString("signature_algorithm");
								createCSR.attributes.algorithm =
										attObj.getString("algorithm");
								createCSR.attributes.keySize =
										attObj.getInt("key_size");
								handler.onCreateCsr(createCSR);
							}
						} catch (JSONException ex) {
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("generate_certificate")) {
						GenerateCertificateMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("store_certificate")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final StoreCertificateMessage storeCertificate =
										new StoreCertificateMessage();

								storeCertificate.id = obj.getString("store_certificate_id");
								storeCertificate.alias = obj.getString("alias");
								storeCertificate.certificate = obj.getString("certificate");
								handler.onStoreCertificate(storeCertificate);
							}
						} catch (JSONException ex) {
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("store_certificate_status")) {
						StoreCertificateStatusMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("check_certificate")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final CheckCertificateMessage checkCert =
										new CheckCertificateMessage();

								checkCert.id = obj.getString("check_certificate_id");
								checkCert.hash = obj.getString("hash");

								final JSONArray aliases =
										obj.getJSONArray("aliases");

								// The array length matches the JSON array, so an empty aliases
								// list gives a zero-length array.
								checkCert.aliases = new String[aliases.length()];
								for (int i = 0; i < aliases.length(); i++) {
									checkCert.aliases[i] =
											aliases.getString(i);
								}

								handler.onCheckCertificate(checkCert);
							}
						} catch (JSONException ex) {
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("check_certificate_status")) {
						CheckCertificateStatusMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("cert_fingerprint")) {
						CertFingerprintMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("cert_pins")) {
						CertPinsMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("context")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							final String header =
									obj.getJSONObject("jwt_header").toString();
							final String contextId =
									obj.getString("context_id");
							final long timestamp =
									obj.getLong("tsg_timestamp");
							final long ttl =
									obj.getLong("ttl_seconds");

							Map<String, Map<String, String>> queries;
							Map<String, Map<String, String>> queriesSG;

							// With a single "queries" object, the second map is null. Otherwise
							// both maps come from optJSONObject, which returns null for an absent
							// key.
							if (obj.has("queries")) {
								queries = QueryMaps.parse(
										obj.getJSONObject("queries"));
								queriesSG = null;
							} else {
								queries = QueryMaps.parse(
										obj.optJSONObject("queries_handset"));
								queriesSG = QueryMaps.parse(
										obj.optJSONObject("queries_sg"));
							}

							handler.onContext(new ContextMessage(header,
									contextId,
									timestamp,
									ttl,
									queries,
									queriesSG));
						} catch (JSONException ex) {
							// Unlike the other branches, this wrap keeps the JSONException as the
							// cause.
							throw new RuntimeException(ex.getMessage(), ex);
						}

						return Boolean.TRUE;
					}

					if (type.equals("context_answer")) {
						ContextAnswerMessages.handle(handler, msg);
						return Boolean.TRUE;
					}

					if (type.equals("service_seed")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final ServiceSeedMessage serviceSeed =
										new ServiceSeedMessage();

								// The seed arrives as a string and is decoded with Codec before
								// being stored.
								serviceSeed.seed = Codec.decode(obj.getString("seed"));
								handler.onServiceSeed(serviceSeed);
							}
						} catch (JSONException ex) {
							throw new RuntimeException(ex.toString());
						}

						return Boolean.TRUE;
					}

					if (type.equals("forward_sync")) {
						try {
							final JSONObject objContainer =
									new JSONObject(msg);
							final String name =
									objContainer.getString("name");
							final JSONObject obj =
									objContainer.getJSONObject(name);

							if (obj != null) {
								final String protobuf =
										obj.getString("protobuf");

								handler.onForwardSync(new ForwardSyncMessage(protobuf));
							}
						} catch (JSONException ex) {
							// Parse failures here raise MalformedMessageException instead of a
							// plain RuntimeException.
							throw new MalformedMessageException(ex.toString());
						}

						return Boolean.TRUE;
					}
				}

				// Reached when the type is null or matches no branch.
				return Boolean.FALSE;
			}

			// Close: onClose sends the close command first, then onClosed fails any pending
			// connect flow.
			if (isSet0 == 12679) {
				final CloseMessage close = new CloseMessage();
				close.payload = (String) message.elementAt(1);
				handler.onClose(close);
				handler.onClosed();
				return Boolean.TRUE;
			}

			// Fields are read by position from elements 1 to 10. The interval and validity come in
			// seconds and are scaled to milliseconds, e.g. 30 becomes 30000.
			if (isSet0 == 12722) {
				final OtpEvent otpEvent = new OtpEvent();
				otpEvent.seed = Codec.decode((String) message.elementAt(1));
				otpEvent.type = OtpTypes.fromCode(((Integer) message.elementAt(2)).longValue());
				otpEvent.flag = (Boolean) message.elementAt(3);
				otpEvent.intervalMillis = ((Integer) message.elementAt(4)).longValue() * 1000;
				otpEvent.label = (String) message.elementAt(5);
				// The cast to byte keeps only the low 8 bits of the integer.
				otpEvent.format = (byte) ((Integer) message.elementAt(6)).intValue();
				otpEvent.size = ((Integer) message.elementAt(7)).intValue();
				otpEvent.validityMillis = ((Integer) message.elementAt(8)).longValue() * 1000;
				otpEvent.counter = ((Integer) message.elementAt(9)).intValue();
				otpEvent.limit = ((Integer) message.elementAt(10)).intValue();

				handler.onOtpEvent(otpEvent);
				return Boolean.TRUE;
			}

			// No fields are read from the message; a fixed registered, unconfirmed status goes
			// through onStatus.
			if (isSet0 == 12718) {
				final RegistrationStatus status = new RegistrationStatus();
				status.state = "registered";
				status.confirmed = false;

				handler.onStatus(status);
				return Boolean.TRUE;
			}

			if (isSet0 == 12693) {
				final DeferredAuth deferredAuth = new DeferredAuth();
				// The id is taken from element 2; element 1 is not read.
				deferredAuth.id = (String) message.elementAt(2);

				handler.onDeferredAuth(deferredAuth);
				return Boolean.TRUE;
			}

			if (isSet0 == 12709) {
				final EmCert cert = new EmCert();
				cert.payload = (String) message.elementAt(1);

				handler.onEmCert(cert);
				return Boolean.TRUE;
			}

			if (isSet0 == 12692) {
				handler.onPing();
				return Boolean.TRUE;
			}

			if (isSet0 == 12708) //auth
			{
				final AuthMessage auth = new AuthMessage();
				auth.id = (String) message.elementAt(1);
				auth.type = "auth";
				// Element 2 must be a Long here, unlike the Integer fields of other codes, or the
				// cast fails.
				auth.time = ((Long) message.elementAt(2)).longValue();
				auth.content = new AuthContent();
				auth.content.title = (String) message.elementAt(4);
				auth.content.text = (String) message.elementAt(5);

				// One slot is always reserved, plus one for each non-empty vector at elements 7
				// and 8. If both are non-empty, the count is 3 and elements 6, 7 and 8 are read as
				// positive, negative and neutral. If only element 7 is non-empty, the count is 2
				// and elements 6 and 7 are read.
				int totalButtons = 1;
				final Vector positiveButtonInfo = (Vector) message.elementAt(7);
				final Vector negativeButtonInfo = (Vector) message.elementAt(8);

				if (!positiveButtonInfo.isEmpty()) {
					totalButtons++;
				}
				if (!negativeButtonInfo.isEmpty()) {
					totalButtons++;
				}
				final AuthButton[] buttons = new AuthButton[totalButtons];
				final String[] names = new String[] {"positive", "negative", "neutral"};

				for (int i = 0; i < totalButtons; i++) {
					final Vector info = (Vector) message.elementAt(6 + i);

					// An empty vector leaves its slot null in the buttons array.
					if (!info.isEmpty()) {
						buttons[i] = new AuthButton();
						buttons[i].label = (String) info.elementAt(0);
						buttons[i].role = names[i];
						// A second element equal to 1 requires a pin; any other value gives no
						// requirements.
						final String[] e = ((Integer) info.elementAt(1)).intValue() == 1 ? new String[] {"pin"} :
								new String[0];
						buttons[i].requirements = e;
					}
				}

				auth.content.buttons = buttons;

				// Each node is a vector holding a name, a value and three integers at positions 0
				// to 4.
				final Vector sslPinningNodes = (Vector) message.elementAt(12);

				final SslPinningNode[] sslPinningNodeArray =
								new SslPinningNode[sslPinningNodes.size()];

				for (int i = 0; i < sslPinningNodeArray.length; i++) {
					final Vector node = (Vector) sslPinningNodes.elementAt(i);

					sslPinningNodeArray[i] = new SslPinningNode();
					sslPinningNodeArray[i].name = (String) node.elementAt(0);
					sslPinningNodeArray[i].value = (String) node.elementAt(1);
					sslPinningNodeArray[i].first = ((Integer) node.elementAt(2)).intValue();
					sslPinningNodeArray[i].second = ((Integer) node.elementAt(3)).intValue();
					sslPinningNodeArray[i].third = ((Integer) node.elementAt(4)).intValue();
				}

				auth.content.nodes =
								sslPinningNodeArray;
				// This code carries no options, so an empty array is set.
				auth.content.options = new AuthOption[0];

				handler.onAuth(auth);
				return Boolean.TRUE;
			}

			// active drops to 0 only when registration listeners exist. Each listener gets a new
			// RegistrationEvent through Handle.dispatch, and the code counts as handled either
			// way.
			if (isSet0 == 65535) {
				final List<Handle> endpointListeners =
								handler.session.listeners(RegistrationEvent.KEY);
				if (!endpointListeners.isEmpty()) {
					handler.active = 0;
					for (final Handle listener : endpointListeners) {
						Handle.dispatch(new Object[] {listener, new RegistrationEvent(handler.session)},
								889673266, -889673266, System.identityHashCode(new Object[] {listener}));
					}
				}
				return Boolean.TRUE;
			}

			// Unknown codes return FALSE rather than throwing.
			return Boolean.FALSE;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Fetches the handle registered on the session under the key through Session.dispatch; callers
	 * null-check the result before use.
	 */
	private Handle lookUp(Object key)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return (Handle) Session.dispatch(new Object[] {session, key}, 403685733, -403685731,
				System.identityHashCode(new Object[] {session}));
	}

	/**
	 * Obtains the session's TaskRunner, lets TaskRunner.dispatch combine it with the task, and
	 * runs the runner it returns.
	 */
	private void runTask(Object task)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TaskRunner runner = (TaskRunner) Session.dispatch(new Object[] {session}, 1156449317, -1156449317,
				System.identityHashCode(new Object[] {session}));
		((TaskRunner) TaskRunner.dispatch(new Object[] {runner, task}, 493346945, -493346945,
				System.identityHashCode(runner))).run();
	}

	private void reportOtpStatus()
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// -874365012 + 874365014 = 2, the OTP status report.
		dispatch(new Object[] {this}, -874365012, 874365014, System.identityHashCode(this));
	}

	/**
	 * Follows the OTP report but for cert pins. An empty correlation id is used when the session
	 * has none, then the pending certPinsCode is sent with Reason.CERT_PINS; a null pending status
	 * ends it silently.
	 */
	private void reportCertPinsStatus() {
		try {
			String correlationIdStr;
			if (session.sessionId() != null) {
				correlationIdStr = session.sessionId();
			} else {
				correlationIdStr = "";
			}
			// supportsCertPins is checked before pending.hasStatus, so the token is derived even
			// when no status is pending.
			if (supportsCertPins(correlationIdStr) && pending.hasStatus()) {
				final RegistrationStatus status = pending.status();
				if (status == null) {
					return;
				}
				sendError(correlationIdStr, status.certPinsCode, Reason.CERT_PINS);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onAuth(final AuthMessage message)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		lookUp(AuthRequestFlow.KEY);
		// The request carries the sink and the current session id, and goes out as an Authenticate
		// command on the session transport.
		AuthRequest request = new AuthRequest(message, sink, session.sessionId());
		session.transport().send(new Commands.Authenticate(request));
	}

	@Override
	public final void onPing() {
		try {
			// With no ping flow registered, a ping does nothing.
			final PingFlow flow = (PingFlow) lookUp(PingFlow.KEY);
			if (flow != null) {
				flow.onPing();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public final Token getToken() {
		return token;
	}

	@Override
	public final void onDeferredAuth(final DeferredAuth message) {
		try {
			final OperationFlow flow = (OperationFlow) lookUp(OperationFlow.KEY);
			if (flow != null) {
				flow.onDeferredAuth(new DeferredAuthNotice(message));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void peekStoreCertificate() {
		try {
			lookUp(StoreCertificateTask.KEY);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void peekResult() {
		try {
			lookUp(ResultFlow.KEY);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onSync(final SyncMessage message) {
		// The recorder for this session is reset before the sync is applied. Puts run before
		// removals, so a key listed in both ends up removed; the cert-pins report then runs before
		// the sync event fires.
		recorder.reset(session.sessionId());
		for (SyncMessage.Entry event : message.entries) {
			callbacks.put(session.sessionId(), event.key,
					event.value);
		}

		for (String correlationId : message.removedKeys) {
			callbacks.remove(session.sessionId(), correlationId);
		}

		reportCertPinsStatus();
		session.onEvent(SyncState.EVENT);
	}

	public final int getActive() {
		return active;
	}

	@Override
	public final void pollResult() {
		try {
			lookUp(ResultFlow.KEY);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void peekCreateCsr() {
		try {
			lookUp(CreateCsrTask.KEY);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void peekCheckCertificate() {
		try {
			lookUp(CheckCertificateTask.KEY);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public final Pending getPending() {
		return pending;
	}

	@Override
	public final void onEmCert(final EmCert message) {
		try {
			final ConnectFlow flow = (ConnectFlow) lookUp(ConnectFlow.KEY);
			// Nothing is sent when no connect flow is registered.
			if (flow != null) {
				ConnectionContext context = new ConnectionContext();
				context.payload = message.payload;
				context.sessionId = session.sessionId();
				session.transport().send(new Commands.Connect(flow, context));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public final void notifyOtpUpdated() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 2106847645 + -2106847640 = 5, which posts the listener callback.
		dispatch(new Object[] {this}, 2106847645, -2106847640, System.identityHashCode(this));
	}

	@Override
	public final void onOtpEvent(final OtpEvent message) {
		try {
			// The sender is updated before the OTP status report and before the listener runnable
			// is posted, and that runnable reads the sender when it runs.
			session.onEvent(OtpState.EVENT);
			sender.update(session.sessionId(), message);
			reportOtpStatus();
			notifyOtpUpdated();
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void restartAuth() {
		try {
			final Auth handshakeFSM = (Auth) lookUp(Auth.KEY);
			if (handshakeFSM != null) {
				handshakeFSM.restart();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onCheckCertificate(final CheckCertificateMessage message) {
		try {
			// The cert store fills a fresh result and outcome, which are then wrapped in a task
			// and handed to runTask.
			final CheckCertificateMessage result = new CheckCertificateMessage();
			final OperationResult outcome = new OperationResult();
			certStore.checkCertificate(message, result, outcome);
			runTask(new CheckCertificateTask(session, result, outcome));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onNotify(final Info message) {
		// The listener is read at call time, and with none registered the notification is dropped.
		// The callback is handed to the executor rather than invoked inline.
		final NotificationData getNotificationCB =
						new NotificationData(message);
		final com.fensatia.sdk.listener.NotifyListener listener = listeners.getNotifyListener();
		if (listener != null) {
			executor.post(
							new Runnable() {
								@Override
								public final void run() {
									listener.onNotify(new ServiceView(session),
													getNotificationCB);
								}
							});
		}
	}

	@Override
	public final void onError(final ErrorMessage message) {
		try {
			final OperationFlow flow = (OperationFlow) lookUp(OperationFlow.KEY);
			if (flow != null) {
				// Code 150 maps to MAXIMUM_SCOPES_REACHED and skips the remote message; any other
				// code yields OPERATION_REMOTE_ERROR carrying the message text.
				if (message.code == 150) {
					flow.onError(com.fensatia.sdk.Error.MAXIMUM_SCOPES_REACHED);
					return;
				}
				com.fensatia.sdk.Error error = com.fensatia.sdk.Error.OPERATION_REMOTE_ERROR;
				error.setMessage(message.message);
				flow.onError(error);
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onTData(final TDataMessage message) {
		// The payload is copied into the public TData before the listener is looked up; with no
		// listener, nothing is posted.
		final com.fensatia.sdk.TData tDataCB = new com.fensatia.sdk.TData();
		tDataCB.setPayload(message.payload);

		final com.fensatia.sdk.listener.TDataListener listener = listeners.getTDataListener();
		if (listener != null) {
			executor.post(
							new Runnable() {
								@Override
								public final void run() {
									listener.onTData(new ServiceView(session),
													tDataCB);
								}
							});
		}
	}

	@Override
	public final void onClosed() {
		try {
			final ConnectFlow unregisterIntent =
							(ConnectFlow) lookUp(ConnectFlow.KEY);
			if (unregisterIntent != null) {
				// When the session closes, a pending connect flow is failed with AUTH_INVALID.
				session.transport().send(
								new Commands.Fail(unregisterIntent,
												com.fensatia.sdk.Error.AUTH_INVALID));
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onForwardSync(ForwardSyncMessage message)
					throws SyncException, IllegalAccessException, NoSuchMethodException,
					InvocationTargetException {

		// The message is forwarded first; a SyncException from the channel propagates and skips
		// the synced notification.
		channel.forward(message);

		if ((SyncFlow) lookUp(SyncFlow.KEY) != null) {
			SyncFlow.onSynced();
		}
	}

	private boolean supportsCertPins(final String correlationId)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// -1401962616 + 1401962617 = 1.
		return (Boolean) dispatch(new Object[] {this, correlationId}, -1401962616, 1401962617,
				System.identityHashCode(this));
	}

	@Override
	public final void onCreateCsr(final CreateCsrMessage message) {
		try {
			final CsrResult result = new CsrResult();
			final OperationResult outcome = new OperationResult();
			certStore.createCsr(message, result, outcome);
			runTask(new CreateCsrTask(session, result, outcome));
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final java.lang.Object getState() {
		return null;
	}

	private boolean supportsOtp(final String correlationId)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 2004358130 + -2004358126 = 4.
		return (Boolean) dispatch(new Object[] {this, correlationId}, 2004358130, -2004358126,
				System.identityHashCode(this));
	}

	@Override
	public final void onStatus(RegistrationStatus status)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The status is stored in pending first, so the OTP and cert-pins reports see it even when
		// listeners are told nothing changed.
		pending.update(status);
		final List<Handle> list =
						session.listeners(RegistrationEvent.KEY);
		// When active is 0, or the status version equals the current token, each listener gets
		// onStatusUnchanged and the token stays. Otherwise the token takes the new version and
		// each listener gets a RegistrationEvent.
		if (active == 0 || status.version.equals(token)) {
			for (final Handle listener : list) {
				listener.onStatusUnchanged();
			}
			return;
		}

		token = status.version;

		for (final Handle listener : list) {
			Handle.dispatch(new Object[] {listener, new RegistrationEvent(session)},
					889673266, -889673266, System.identityHashCode(new Object[] {listener}));
		}
	}

	@Override
	public final void onStoreCertificate(final StoreCertificateMessage message)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final StoreCertificateMessage result = new StoreCertificateMessage();
		final OperationResult outcome = new OperationResult();
		certStore.storeCertificate(message, result, outcome);
		runTask(new StoreCertificateTask(session, result, outcome));
	}

	@Override
	public final void onServiceSeed(final ServiceSeedMessage message) {
		try {
			// The seed is stored for this session before the seed flow is notified.
			keyStore.storeSeed(message.seed, session.sessionId());
			final SeedFlow flow = (SeedFlow) lookUp(SeedFlow.KEY);
			if (flow != null) {
				flow.onSeed();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public final void onTimestamp(final TimestampMessage message) {
		// The event fires before the key and value are recorded.
		session.onEvent(TimestampState.EVENT);
		recorder.record(session.sessionId(), message.key, message.value);
	}

	private Token tokenFor(final String correlationId) {
		// A new Token is built from the factory output on every call; nothing is cached.
		return new Token(tokenFactory.create(correlationId));
	}

	@Override
	public final boolean handle(final Vector message)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 60930149 + -60930149 = 0, which reaches the default case and decodes the message.
		return (Boolean) dispatch(new Object[] {this, message}, 60930149, -60930149,
				System.identityHashCode(this));
	}

	private void sendError(final String correlationId, final String errorCode,
							final Reason errorReason) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 1847477668 + -1847477665 = 3.
		dispatch(new Object[] {this, correlationId, errorCode, errorReason}, 1847477668, -1847477665,
				System.identityHashCode(this));
	}

	@Override
	public final void onContext(final ContextMessage message) {
		// The context goes to the dispatcher together with the session id.
		dispatcher.handle(message, session.sessionId());
	}

	@Override
	public final void onClose(final CloseMessage message)
					throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// 1219381980 + -1219381974 = 6, the close command.
		dispatch(new Object[] {this, message}, 1219381980, -1219381974, System.identityHashCode(this));
	}

	@Override
	public final java.lang.Object getRequest() {
		return null;
	}

	@Override
	public final java.lang.Object resume() {
		try {
			// With no resume flow registered, this returns null without doing anything.
			final ResumeFlow flow = (ResumeFlow) lookUp(ResumeFlow.KEY);
			if (flow != null) {
				flow.resume();
			}
			return null;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Relies on erased generics: the cast to T is unchecked, so any Throwable, checked or not, is
	 * thrown as-is without wrapping. The RuntimeException return type only lets callers write
	 * throw rethrow(t).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}
}
