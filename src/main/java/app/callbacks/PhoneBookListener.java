/*
 * Callback that receives the phone book entry the user selected.
 */
package app.callbacks;

import za.co.melvono.africanbank.Objects.PhoneBookObject;

public interface PhoneBookListener {
	void onPhoneBookSelected(PhoneBookObject phoneBookObject);
}
