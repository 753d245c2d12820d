/*
 * Value observer type taken by value sources; it adds no methods of its own.
 */
package app.rx;

public interface ValueSubscriber<T> extends ValueObserver<T> {
}
