package app.lifecycle;

import java.io.Closeable;

/**
 * A Closeable that does nothing. {@link #of(boolean, ScopeName)} always hands out the shared
 * {@link #EMPTY} instance, whatever arguments it gets.
 */
@SuppressWarnings("NullableProblems")
public final class NoopCloseable implements Closeable {

  public static final NoopCloseable EMPTY = new NoopCloseable(false, null);

  public static NoopCloseable of(boolean isEnabled, ScopeName name) {
    // Both arguments are ignored, so callers can pass any flag or name without changing behaviour.
    return EMPTY;
  }

  /**
   * Arguments are ignored and close() does nothing, so closing twice or never has no effect.
   */
  public NoopCloseable(boolean isEnabled, ScopeOwner owner) {
  }

  @Override
  public final void close() {
    // NoOp
  }
}
