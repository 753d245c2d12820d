/*
 * Declares no methods and serves only as a type that classes can carry.
 */
package app.callbacks;

public interface ListenerMarker {
}
