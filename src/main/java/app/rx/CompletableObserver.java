/*
 * Has the same completion-only callbacks, with a type parameter T that no method uses.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver<T> {
    void onSubscribe(Disposable d);
    void onComplete();
    void onError(Throwable error);
}
