package app.imaging.resource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Resource} that wraps a directly accessible value.
 *
 * @param <T> The type of the wrapped value.
 */
public class DirectResource<T> implements Resource<T> {
  /**
   * A Resource that wraps a value it holds directly.
   */
  public final T value;

  public DirectResource(T value) {
    // A null value is rejected here, which getResourceClass relies on when it reads the value's
    // class.
    this.value = Preconditions.checkNotNull(value);
  }

  @Override
  public final T get() {
    return value;
  }

  @Override
  public final int getSize() {
    // The size is fixed at 1, whatever the value is.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public Class<T> getResourceClass() {
    // This is the runtime class of the value, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }
}
