package contacts;

import app.util.JsonUtils;
import za.co.melvono.africanbank.Objects.PhoneBookObject;

/**
 * Deep copies of phone book contacts, so a screen can keep the contact as it came in while it
 * writes into a working copy. A null contact copies to null.
 */
public final class PhoneBookCloner {

    private PhoneBookCloner() {
    }

    public static PhoneBookObject copy(PhoneBookObject contact) {
        if (contact == null) {
            return null;
        }
        // The result is cast back, so copy must return the same class it is given.
        return (PhoneBookObject) JsonUtils.copy(contact);
    }
}
