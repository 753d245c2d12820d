/*
 * Receives values and completion, with no subscription handle and no error callback.
 */
package app.rx;

public interface ValueObserver<T> {
    void onNext(T value);
    void onComplete();
}
