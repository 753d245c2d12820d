package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

import java.lang.reflect.InvocationTargetException;

/**
 * Authentication flow implemented as a simple state machine, starting in the idle state.
 *
 * A request arrives as a {@link RequestEvent}. If it can be resolved, the reporter is told that it was delivered and
 * the state machine waits for an answer. Once answered, it waits for the response or an error for the same service ID
 * and request ID.
 */
public final class AuthFlow implements AuthEventListener {
	/**
	 * Replaced on every handled event; reads and writes go through the synchronized handleEvent,
	 * except the restart in Answering, which also runs under that lock.
	 */
	State state;
	final Resolver resolver;
	final AnswerReporter reporter;

	public AuthFlow(AnswerReporter reporter, Resolver resolver) {
		this.reporter = reporter;
		this.resolver = resolver;
		this.state = initialState();
	}

	private State initialState() {
		return new Idle();
	}

	@Override
	public final synchronized void handleEvent(Event event) {
		// Each state returns the state to move to, often itself, so an event that does not apply
		// leaves the flow where it was.
		state = state.handle(event);
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
		// the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
		throw (T) thrown;
	}

	public abstract class State {
		public abstract State handle(Event event);
	}

	public final class Idle extends State {
		@Override
		public final State handle(Event event) {
			if (event instanceof ContextEvent) {
				// a context received while idle starts being answered
				startAnswer(((ContextEvent) event).context);
			} else if (event instanceof RequestEvent) {
				// new request. Notify the reporter that it was delivered if the resolve is a success.
				AuthRequest request = ((RequestEvent) event).request;
				ConnectionContext context = new ConnectionContext();
				context.serviceId = request.getServiceId();
				context.id = request.getId();
				// A nonzero errorCode means the request could not be resolved: the status becomes
				// "auth_unavailable", the result is reported with no callback, and the flow stays
				// idle.
				final ResultInfo resolved = resolver.resolve(request.getResolveKey(), request.getServiceId());
				if (resolved.errorCode != 0) {
					context.status = "auth_unavailable";
					reporter.reportStatus(context);
					reporter.reportResult(request, resolved, null);
					return this;
				}
				if (request.requiresStartReport()) {
					// the start is reported before the delivery when the request asks for it
					context.status = "started";
					reporter.reportStatus(context);
				}
				// Delivery is reported before the "delivered" status, and only after any "started"
				// status.
				reporter.reportDelivered(context.serviceId, request);
				context.status = "delivered";
				reporter.reportStatus(context);

				return new Answering(context);
			} else if (event instanceof AnswerEvent) {
				// no request is being answered, so the answer is invalid
				AnswerEvent answer = (AnswerEvent) event;
				// An empty ResultInfo is passed because no resolution happened for this answer.
				ResultInfo resolved = new ResultInfo();
				reporter.reportFailure(answer.request, resolved, answer.callback, Error.AUTH_INVALID);
			} else if (event instanceof ResumeEvent) {
				// mark the resumed context as unavailable and report it
				ConnectionContext ctx = ((ResumeEvent) event).context;
				ctx.status = "auth_unavailable";
				reporter.reportStatus(ctx);
			}
			return this;
		}
	}

	public final class Answering extends State {
		final ConnectionContext context;

		public Answering(ConnectionContext context) {
			this.context = context;
		}

		@Override
		public final State handle(Event event) {
			try {
				if (event instanceof AnswerEvent) {
					AnswerEvent answer = (AnswerEvent) event;
					ResultInfo resolved = new ResultInfo();
					Error error = answer.error;
					// An error already carried by the answer takes precedence; the match is
					// checked only when there is none.
					if (error == null && !matches(context, answer.request.getServiceId(), answer.request.getId()))
						error = Error.AUTH_INVALID;
					if (error == null) {
						ConnectionContext newContext = new ConnectionContext();
						newContext.serviceId = context.serviceId;
						newContext.id = context.id;
						// The extras are shared with the old context, not copied.
						newContext.extras = context.extras;
						newContext.status = "answered";
						// The result is reported before the "answered" status, and only then does
						// the flow move to Pending.
						reporter.reportResult(answer.request, resolved, answer.callback);
						reporter.reportStatus(newContext);

						return new Pending(newContext);
					} else {
						reporter.reportFailure(answer.request, resolved, answer.callback, error);
					}
				} else if (event instanceof ContextEvent) {
					// a different context starts being answered and this one is dropped
					if (checkMatch(context, ((ContextEvent) event).context))
						return new Idle();
				} else if (event instanceof RequestEvent) {
					// Despite its name, matchesRequest is true when the request does not match the
					// current context.
					if (matchesRequest(context, ((RequestEvent) event).request)) {
						// a different request arrived: restart from idle and let it handle the request
						AuthFlow.this.state = new Idle();
						return AuthFlow.this.state.handle(new RequestEvent(((RequestEvent) event).request));
					}
				}
				return this;
			} catch (Throwable thrown) {
				// Checked exceptions from checkMatch's reflective call leave handle without being
				// declared.
				throw sneakyThrow(thrown);
			}
		}
	}


	public final class Pending extends State {

		final ConnectionContext context;

		public Pending(ConnectionContext context) {
			super();
			this.context = context;
		}

		@Override
		public final State handle(Event event) {
			try {
				if (event instanceof AnswerEvent) {
					AnswerEvent answer = (AnswerEvent) event;
					// an answer was already sent, so any further answer is rejected
					ResultInfo resolved = new ResultInfo();
					// A repeated answer for the same request gets AUTH_ALREADY_ANSWERED; an answer
					// for any other request gets AUTH_INVALID.
					com.fensatia.sdk.Error e;
					if (matches(context, answer.request.getServiceId(), answer.request.getId()))
						e = com.fensatia.sdk.Error.AUTH_ALREADY_ANSWERED;
					else
						e = Error.AUTH_INVALID;
					reporter.reportFailure(answer.request, resolved, answer.callback, e);

				} else if (event instanceof ContextEvent) {
					// a different context starts being answered and this one is dropped
					if (checkMatch(context, ((ContextEvent) event).context))
						return new Idle();
				} else if (event instanceof ResponseEvent) {
					// the response for this request arrived: complete the session and report it
					ResponseEvent response = (ResponseEvent) event;
					if (matches(context, response.context.serviceId, response.context.id)) {
						response.session.complete();
						// notify the reporter that we're done
						ConnectionContext newConnectionContext = context;
						newConnectionContext.status = "responded";
						reporter.reportStatus(newConnectionContext);
						return new Idle();
					}
				} else if (event instanceof ErrorEvent) {
					ErrorEvent error = (ErrorEvent) event;
					if (matches(context, error.session.getServiceId(), error.session.getId())) {
						// The session is failed for every error; only AUTH_INVALID and
						// OPERATION_TIMED_OUT change state, and any other error stays in Pending.
						error.session.fail(error.error);
						switch (error.error) {
							case AUTH_INVALID:
								// report the context as unavailable and return to idle
								context.status = "auth_unavailable";
								reporter.reportStatus(context);
								return new Idle();
							case OPERATION_TIMED_OUT:
								// we timed out. reverting to answering state.
								return new Answering(context);
						}
					}
				}
				return this;
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}
	}

	public interface Event {
	}

	public static final class ErrorEvent implements Event {
		final AuthSession session;
		final Error error;

		public ErrorEvent(AuthSession session, Error error) {
			this.session = session;
			this.error = error;
		}
	}

	public static final class ResponseEvent implements Event {
		final ConnectionContext context;
		final AuthSession session;

		public ResponseEvent(AuthSession session, ConnectionContext context) {
			this.session = session;
			this.context = context;
		}
	}

	public static final class AnswerEvent implements Event {
		public final AuthRequest request;
		final com.fensatia.sdk.callback.AuthAnswerCallback callback;
		final com.fensatia.sdk.Error error;

		public AnswerEvent(AuthRequest request, com.fensatia.sdk.callback.AuthAnswerCallback callback) {
			this.request = request;
			this.callback = callback;
			// A null error means the answer is judged only by whether its request matches the
			// context.
			error = null;
		}

		public AnswerEvent(AuthRequest request, com.fensatia.sdk.callback.AuthAnswerCallback callback, com.fensatia.sdk.Error error) {
			this.request = request;
			this.callback = callback;
			this.error = error;
		}
	}

	public static final class RequestEvent implements Event {
		final AuthRequest request;

		public RequestEvent(AuthRequest request) {
			this.request = request;
		}
	}

	public static final class ResumeEvent implements Event {
		final ConnectionContext context;

		public ResumeEvent(ConnectionContext connectionContext) {
			context = connectionContext;
		}
	}

	public static final class ContextEvent implements Event {
		public final ConnectionContext context;

		public ContextEvent(ConnectionContext context) {
			this.context = context;
		}
	}

	public interface AnswerReporter {
		/**
		 * a new auth request was successfully delivered to the handset.
		 *
		 * @param serviceId the service ID of the request
		 * @param request   the delivered auth request
		 */
		void reportDelivered(String serviceId, AuthRequest request);

		/**
		 * reports that the specified request failed to be answered.
		 *
		 * @param request  the attempted request
		 * @param resolved resolved information about the error
		 * @param callback callback to report failure to (if applicable)
		 * @param error    error to report
		 */
		void reportFailure(AuthRequest request, ResultInfo resolved, com.fensatia.sdk.callback.AuthAnswerCallback callback, Error error);

		void reportResult(AuthRequest request, ResultInfo resolved, com.fensatia.sdk.callback.AuthAnswerCallback callback);

		void reportStatus(ConnectionContext context);

		void reportStarted(String serviceId, AuthPayload payload);
	}

	public interface Resolver {
		ResultInfo resolve(String key, String serviceId);
	}

	public final boolean checkMatch(ConnectionContext currentContext, ConnectionContext newContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		Object[] array = new Object[]{this, currentContext, newContext};
		// The call returns true only when newContext differs from currentContext and answering of
		// newContext was started.
		return (boolean) startAnswerIfNew(array, 2013306789, -2013306789, (int) System.class.getMethod("identityHashCode", Object.class).invoke(null, array[0]));
	}

	// starts answering the second context unless it has the first one's service ID and ID; returns whether it started
	public static Object startAnswerIfNew(Object[] args, int code, int negatedCode, int identityHash) {
		// The array must hold the flow, the current context and the other context in that order.
		// The three int arguments are not read here.
		AuthFlow flow = (AuthFlow) args[0];
		ConnectionContext current = (ConnectionContext) args[1];
		ConnectionContext other = (ConnectionContext) args[2];
		Boolean started;
		// A null current context never matches, so answering always starts.
		if (!matches(current, other.serviceId, other.id)) {
			flow.startAnswer(other);
			started = Boolean.TRUE;
		} else {
			started = Boolean.FALSE;
		}
		return started;
	}

	public static boolean matches(ConnectionContext context, String serviceId, String id) {
		// A null context returns false. A non-null context must have non-null serviceId and id, or
		// this throws NullPointerException.
		return (context != null
				&& context.serviceId.equals(serviceId)
				&& context.id.equals(id));
	}

	public static boolean matchesRequest(ConnectionContext context, AuthRequest request) {
		return !matches(context, request.getServiceId(), request.getId());
	}

	public final void startAnswer(ConnectionContext context) {
		// The status is set before either report, so both observe "started".
		context.status = "started";
		AuthPayload payload = new AuthPayload();
		payload.requestId = context.id;
		reporter.reportStarted(context.serviceId, payload);
		reporter.reportStatus(context);
	}
}
