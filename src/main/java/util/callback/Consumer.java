/*
 * A callback with one method that receives a single value of type T.
 */
package util.callback;

public interface Consumer<T> {

    void accept(T value);

}
