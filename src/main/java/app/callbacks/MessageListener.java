/*
 * Callback told when a message is read or deleted, with that message.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.Message;

/**
 * Interface for message callback
 */
public interface MessageListener {
	void onMessageRead(Message message);

	void onMessageDeleted(Message message);
}
