package rum;

import java.net.HttpURLConnection;

/**
 * Always returns null.
 */
public final class TraceFactory
{
    /**
     * @param tracer tracer to get trace from
     * @return current metric trace from specified Tracer
     */
    public static D getTraceForNothing() { return null; }
}
