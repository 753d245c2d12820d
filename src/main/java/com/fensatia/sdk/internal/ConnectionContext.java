package com.fensatia.sdk.internal;

import java.util.Map;

/**
 * The ids, status and payload of one auth or connection exchange with the server. Fields are
 * public and start as null.
 */
public final class ConnectionContext {
    public String serviceId;
    public String id;
    public String status;
    /**
     * extras is held as assigned; nothing here copies it.
     */
    public Map<String, String> extras;
    public String userId;
    public String sessionId;
    public String payload;
    public String responseCode;
    public String responseMessage;
}
