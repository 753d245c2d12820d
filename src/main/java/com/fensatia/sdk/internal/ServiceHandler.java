package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles JSON-serialized service requests.
 */
public final class ServiceHandler {

    private final ServiceProvider provider;

    private Session session;
    private static int state = 1;
    private static int nextState;

    /**
     * Constructs a new service handler that will use the given <code>serviceProvider</code>
     * to handle service interactions.
     *
     * @param serviceProvider
     *            The service provider instance to use during service execution.
     */
    public ServiceHandler(ServiceProvider serviceProvider) {
        this.provider = serviceProvider;
    }

    private static java.lang.String parseServiceId(java.lang.String json) throws JSONException {
        // Throws JSONException if the text is not a JSON object or lacks a string service_id.
        java.lang.String serviceId = new JSONObject(json).getString("service_id");
        nextState = (state + 13) % 128;
        return serviceId;
    }

    /**
     * The session must already be set by handle, since the request is built from it.
     */
    private void dispatchService(java.lang.String serviceId) {
        ServiceTransport transport = provider.getService(serviceId);
        TaskRunner taskRunner = transport.getTaskRunner();

        MultiFactorType type = new MultiFactorType(provider);
        ServiceRequest serviceRequest = new ServiceRequest(session, type, serviceId);
        serviceRequest.initialize();

        // The request runs on the transport's own task runner, so this may return before the work
        // completes.
        taskRunner.run(new TaskRunner.Work(serviceRequest));

        int i = nextState + 55;
        state = i % 128;
        if (i % 2 == 0) {
            int i1 = 98 / 0;
        }
    }

    /**
     * Handles a JSON-serialized service request.
     *
     * @param json
     *            The JSON string representing the service.
     *
     * @throws RuntimeException
     *             if <code>json</code> is not a valid JSON-serialized service request.
     */
    public final void handle(java.lang.String json) {
        nextState = (state + 83) % 128;
        // The session is built from the raw text before it is parsed, so it is replaced even when
        // parsing then fails.
        session = SessionFactory.create(json);
        try {
            java.lang.String serviceId = parseServiceId(json);
            dispatchService(serviceId);
        } catch (JSONException e) {
            // Wraps the checked JSONException so the public method declares no checked exceptions,
            // as its doc states.
            throw new RuntimeException(e.toString());
        }

        int i = nextState + 27;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
