/*
 * Refresh callback that extends Serializable, so it can be serialized along with its holder.
 */
package app.callbacks;

import java.io.Serializable;

public interface SerializableRefreshListener extends Serializable {
	void onRefresh();
}
