/*
 * Receives the subscription handle, each value of type T, then completion or an error.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface FullObserver<T> {
    void onSubscribe(Disposable d);
    void onNext(T value);
    void onComplete();
    void onError(Throwable error);
}
