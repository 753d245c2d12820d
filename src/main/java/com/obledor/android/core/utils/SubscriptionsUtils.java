package com.obledor.android.core.utils;

import com.obledor.android.core.model.network.objects.generic.SubscriptionObject;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingSubscriptionData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Reads the subscriptions the profile selection answers with.
 */
public class SubscriptionsUtils {

    public static final String SOCIAL_BANKING_IDENTIFIER = "SocialBanking";

    /**
     * The social banking subscription's data (its JSON), or null when the profile has none.
     */
    public static SocialBankingSubscriptionData getSocialBankingSubscriptionData(List<SubscriptionObject> subscriptionObjects) {
        if (subscriptionObjects != null) {
            for (SubscriptionObject subscriptionObject : subscriptionObjects) {
                // The first matching subscription wins. The match is case-sensitive, and putting
                // the constant first keeps a null identifier from throwing.
                if (SOCIAL_BANKING_IDENTIFIER.equals(subscriptionObject.getSubscriptionIdentifier())) {
                    // Gson gives null for null data, while malformed JSON throws
                    // JsonSyntaxException to the caller.
                    return new Gson().fromJson(subscriptionObject.getSubscriptionData(), SocialBankingSubscriptionData.class);
                }
            }
        }
        return null;
    }
}
