package app.functions;

/** Variant of {@link java.util.function.Consumer} that can throw an exception. */
@FunctionalInterface
public interface ThrowingConsumer<T> {

    /**
     * Declared to throw Throwable, so callers must handle any exception.
     */
    void accept(T t) throws Throwable;
}
