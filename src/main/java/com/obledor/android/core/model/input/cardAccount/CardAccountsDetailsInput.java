/*
 * Carries one card account number alongside the BaseInput values. Its two constructors differ only
 * in whether an auth header map is also passed to BaseInput.
 */
package com.obledor.android.core.model.input.cardAccount;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CardAccountsDetailsInput extends BaseInput {

    /**
     * Stored as given, with no format check, and it may be null.
     */
    private String cardAccountNumber;

    public CardAccountsDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, String cardAccountNumber) {
        super(transactionId, extendedProperties);
        this.cardAccountNumber = cardAccountNumber;
    }

    public CardAccountsDetailsInput(Integer transactionId, List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders, String cardAccountNumber) {
        super(transactionId, extendedProperties, authHeaders);
        this.cardAccountNumber = cardAccountNumber;
    }

    public String getCardAccountNumber() {
        return cardAccountNumber;
    }

    public void setCardAccountNumber(String cardAccountNumber) {
        this.cardAccountNumber = cardAccountNumber;
    }

    /**
     * Prints only cardAccountNumber and leaves out what was passed to BaseInput.
     */
    @Override
    public String toString() {
        return "CardAccountsDetailsInput{" +
                "cardAccountNumber='" + cardAccountNumber + '\'' +
                '}';
    }
}
