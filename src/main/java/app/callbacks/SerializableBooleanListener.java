/*
 * Callback with a boolean result that extends Serializable, so it can be serialized along with its
 * holder.
 */
package app.callbacks;

import java.io.Serializable;

public interface SerializableBooleanListener extends Serializable {
    void onResult(boolean b);
}
