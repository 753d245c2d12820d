package com.obledor.android.core.model.output.socialBanking;

import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;

import java.util.List;

/**
 * Told when the phone's contacts have been read.
 */
public interface SocialBankingContactsListInterface {

    /**
     * The whole list arrives in one call, not contact by contact.
     */
    void onGetContactsFinished(List<PhoneContact> resultPhoneContacts);
}
