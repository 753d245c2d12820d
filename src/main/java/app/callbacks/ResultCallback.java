/*
 * Generic callback that gets either a result of type R or an error message with its error object.
 */
package app.callbacks;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface ResultCallback<R> {
    void onSuccess(R result);

    void onError(String error, ErrorObj errorObj);
}
