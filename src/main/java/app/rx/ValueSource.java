/*
 * Source that pushes values to a subscriber and may throw any Throwable while subscribing.
 */
package app.rx;

@FunctionalInterface
public interface ValueSource<T> {
    void subscribe(ValueSubscriber<T> subscriber) throws Throwable;
}
