/*
 * Carries one loyalty card as a request input, next to the timeout and extended parameters that
 * are handed to the base input class. Callers use either the three-argument constructor or the
 * four-argument one, which also forwards a string dictionary, and then read the card back through
 * the getter.
 */
package com.obledor.android.core.model.input.loyaltyCards;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.loyaltyCards.LoyaltyCard;

import java.util.HashMap;
import java.util.List;

public class LoyaltyCardsManagementInput extends BaseInput {
    /**
     * The card is stored exactly as given, with no null check, so a null card is read back and
     * printed as "null".
     */
    private LoyaltyCard loyaltyCard;

    public LoyaltyCardsManagementInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, LoyaltyCard loyaltyCard) {
        super(coreTimeout, extendedParameters);
        this.loyaltyCard = loyaltyCard;
    }

    public LoyaltyCard getLoyaltyCard() {
        return loyaltyCard;
    }

    public void setLoyaltyCard(LoyaltyCard loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }

    @Override
    public String toString() {
        return "LoyaltyCardsManagementInput{" +
                "loyaltyCard=" + loyaltyCard +
                '}';
    }

    public LoyaltyCardsManagementInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, LoyaltyCard loyaltyCard) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.loyaltyCard = loyaltyCard;
    }
}
