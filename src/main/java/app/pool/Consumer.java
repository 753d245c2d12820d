/*
 * Callback that takes a decoded Frame through its single accept method.
 */
package app.pool;

public interface Consumer {
    void accept(Frame decodedFrame);
}
