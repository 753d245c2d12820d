package app.functions;

/** Variant of {@link java.util.function.Supplier} that can throw an exception. */
@FunctionalInterface
public interface ThrowingSupplier<T> {

    /**
     * Declared to throw Throwable, so callers must handle any exception.
     */
    T get() throws Throwable;
}
