/*
 * Callback for the three actions on a contact: select it, edit it, or remove it.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.Contact;

/**
 * Generic contacts call back
 */
public interface ContactListener {
	void onContactSelected(Contact contact);

	void onContactEdited(Contact contact);

	void onContactRemoved(Contact contact);
}
