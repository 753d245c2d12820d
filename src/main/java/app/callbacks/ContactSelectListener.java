package app.callbacks;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * Contact selection callback
 */
public interface ContactSelectListener {
	/**
	 * Receives choose, edit and delete events for a contact.
	 */
	void onContactChosen(ResponseSelvonorContactList.Contact contact);

	void onContactEdited(ResponseSelvonorContactList.Contact contact);

	void onContactDeleted(ResponseSelvonorContactList.Contact contact);

	/**
	 * Receives details, pay and request taps on a contact's row.
	 */
	void onDetailsClicked(ResponseSelvonorContactList.Contact contact);

	void onPayClicked(ResponseSelvonorContactList.Contact contact);

	void onRequestClicked(ResponseSelvonorContactList.Contact contact);
}
