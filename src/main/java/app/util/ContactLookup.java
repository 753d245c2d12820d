/*
 * Picks a contact value of a given type from a customer's profile lists. It returns the first
 * case-insensitive type match, or an empty string when the list is null or nothing matches.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;

public class ContactLookup {

    public static String findEmailAddress(ArrayList<EmailProfileDetail> emails, String type) {
        if (emails != null) {
            for (EmailProfileDetail email : emails) {
                // Entries with a null or empty address are skipped before their type is compared.
                if (email.getEmailAddress() != null && !email.getEmailAddress().isEmpty()) {
                    if (email.getContactType().equalsIgnoreCase(type)) {
                        return email.getEmailAddress();
                    }
                }
            }
        }
        return "";
    }

    /** The screens' name for findPhoneNumber. */
    public static String getNumberByType(List<PhoneNumberProfileDetail> phones, String type) {
        return findPhoneNumber(phones, type);
    }

    public static String findPhoneNumber(List<PhoneNumberProfileDetail> phones, String type) {
        if (phones != null) {
            for (PhoneNumberProfileDetail phone : phones) {
                if (phone.getContactType().equalsIgnoreCase(type)) {
                    // Unlike emails, phone entries are not checked for blank values; the result is
                    // the area code followed directly by the number.
                    return phone.getAreaCode() + phone.getTelephoneNumber();
                }
            }
        }
        return "";
    }
}
