/*
 * Callback for a selected message, either on its own or with its list position.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.Message;

/**
 * Message callback
 */
public interface MessageIndexListener {
	void onMessageSelected(Message message);
	void onMessageIndexSelected(Message message, int position);
}
