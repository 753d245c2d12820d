/*
 * Single-method source that delivers its sequence to the full observer passed to subscribe.
 */
package app.rx;

@FunctionalInterface
public interface ObservableSource<T> {
    void subscribe(FullObserver<? super T> observer);
}
