package app.functions;

/** Variant of {@link java.util.function.Function} that can throw an exception. */
@FunctionalInterface
public interface ThrowingFunction<T, R> {

    /**
     * Declared to throw Throwable, so callers must handle any exception.
     */
    R apply(T t) throws Throwable;
}
