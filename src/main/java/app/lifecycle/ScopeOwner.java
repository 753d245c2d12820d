package app.lifecycle;

/**
 * The owner of a scope, as the NoopCloseable constructor takes it.
 */
public interface ScopeOwner {
}
