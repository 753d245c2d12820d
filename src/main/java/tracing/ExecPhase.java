package tracing;

/**
 * Phases of the trace event.
 */
public enum ExecPhase {
    /**
     * Every traced call emits PRE_EXEC first.
     */
    PRE_EXEC, POST_EXEC_OK, POST_EXEC_ERR, POST_EXEC_FINALIZE
}
