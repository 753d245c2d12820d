/*
 * Callback for a dialog's confirm, cancel, dismiss and retry actions, or a chosen option number.
 */
package app.callbacks;

public interface ActionListener {

    void onConfirm();

    void onCancel();

    void onDismiss();

    void onRetry();

    void onOptionSelected(int action);
}
