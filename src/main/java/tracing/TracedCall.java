package tracing;

/**
 * Connection methods a trace event can refer to.
 */
public enum TracedCall {
    /**
     * The names match the traced methods' names.
     */
    getInputStream, getOutputStream, getResponseCode, execute, enqueue
}
