/*
 * Wraps a list of phone contacts in a BaseOutput. One constructor takes the list alone; the other
 * also passes an error, a status, extended properties and headers to the base constructor. The
 * getter, the setter and toString only handle the list.
 */
package com.obledor.android.core.model.output.socialBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class SocialBankingContactsWithCrossContactOutput extends BaseOutput {

    private List<PhoneContact> phoneContacts;

    /**
     * Relies on BaseOutput's implicit no-argument constructor, so the error, status, properties
     * and headers are whatever that constructor leaves. The list is stored as given and may be
     * null.
     */
    public SocialBankingContactsWithCrossContactOutput(List<PhoneContact> phoneContacts) {
        this.phoneContacts = phoneContacts;
    }

    public SocialBankingContactsWithCrossContactOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<PhoneContact> phoneContacts) {
        super(error, status, extendedProperties, headers);
        this.phoneContacts = phoneContacts;
    }

    public List<PhoneContact> getPhoneContacts() {
        return phoneContacts;
    }

    public void setPhoneContacts(List<PhoneContact> phoneContacts) {
        this.phoneContacts = phoneContacts;
    }

    /**
     * Prints only the contact list, using the list's own toString, and leaves out every base
     * field.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SocialBankingContactsWithCrossContactOutput{");
        sb.append("phoneContacts=").append(phoneContacts);
        sb.append('}');
        return sb.toString();
    }
}
