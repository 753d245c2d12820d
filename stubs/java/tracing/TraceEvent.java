package tracing;

import java.net.HttpURLConnection;

/**
 * Stand-in for the tracing agent's record of one traced connection call (see TracerW): what
 * HttpTracer fills in as the call goes on.
 */
public class TraceEvent {

    public final HttpURLConnection connection;
    public final TracedCall call;
    public ExecPhase phase;
    public int responseCode;
    public final boolean async;
    public final boolean debugLog;
    public String message;
    public Exception exception;

    public TraceEvent(HttpURLConnection connection, TracedCall call, ExecPhase phase, int responseCode, boolean async, boolean debugLog) {
        this.connection = connection;
        this.call = call;
        this.phase = phase;
        this.responseCode = responseCode;
        this.async = async;
        this.debugLog = debugLog;
    }

    @Override
    public String toString() {
        return "TraceEvent{" + call + ", " + phase + ", " + responseCode + ", " + message + '}';
    }
}
