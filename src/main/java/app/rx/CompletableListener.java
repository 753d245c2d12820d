/*
 * Callbacks for a completion-only stream: the subscription handle, completion, or an error.
 */
package app.rx;

import io.reactivex.disposables.Disposable;

public interface CompletableListener {
    void onSubscribe(Disposable d);
    void onComplete();
    void onError(Throwable error);
}
