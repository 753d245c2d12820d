package app.lifecycle;

/**
 * The name of a scope, as NoopCloseable.of takes it.
 */
public interface ScopeName {
}
