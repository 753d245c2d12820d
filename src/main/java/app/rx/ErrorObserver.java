/*
 * Callbacks for a stream observed only for its subscription handle and its errors.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface ErrorObserver<T> {
    void onSubscribe(Disposable d);
    void onError(Throwable error);
}
