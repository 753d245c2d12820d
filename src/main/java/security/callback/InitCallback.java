/*
 * Callback that reports init messages and then completion.
 */
package security.callback;

public interface InitCallback {

    void onMessage(String errorMessage);

    void onDone();
}
