package app.functions;

/** Variant of {@link java.lang.Runnable} that can throw an exception. */
@FunctionalInterface
public interface ThrowingAction {

    /**
     * Declared to throw Throwable, so callers must handle any exception.
     */
    void run() throws Throwable;
}
