/*
 * Collects the ids of the cart transactions to check out, along with the values that
 * BaseTransactionInput takes: authentication data and PIN or pass, a schedule, a challenge id and
 * answer, a description and a date. The constructors forward all of these to the superclass, with
 * or without an auth header map, and keep the UUID list. A no-argument constructor leaves the list
 * empty, so fields can be filled in later through setters.
 */
package com.obledor.android.core.model.input.cart;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class CartCheckoutPresenterInput extends BaseTransactionInput {

    /**
     * Starts as an empty list, but both argument constructors overwrite it with the caller's list.
     * A null argument therefore leaves this field null.
     */
    private List<UUID> cartTransaction = new ArrayList<>();

    public CartCheckoutPresenterInput(Integer transactionId,
                                      List<ExtendedPropertie> extendedProperties,
                                      String authenticationData, String authenticationPinPass, ScheduleInput schedule,
                                      String challengeId, String challengeAnswer, String description, Date date, List<UUID> cartTransaction) {
        super(transactionId, extendedProperties, authenticationData, authenticationPinPass, schedule, challengeId, challengeAnswer, description, date);
        // The list is stored by reference rather than copied, so later changes the caller makes to
        // it show through getCartTransaction.
        this.cartTransaction = cartTransaction;
    }

    public CartCheckoutPresenterInput(Integer transactionId,
                                      List<ExtendedPropertie> extendedProperties, HashMap<String,String> authHeaders,
                                      String authenticationData, String authenticationPinPass, ScheduleInput schedule,
                                      String challengeId, String challengeAnswer, String description, Date date, List<UUID> cartTransaction) {
        super(transactionId, extendedProperties, authHeaders, authenticationData, authenticationPinPass, schedule, challengeId, challengeAnswer, description, date);
        this.cartTransaction = cartTransaction;
    }

    /**
     * Calls the superclass's no-argument constructor implicitly, so the inherited values keep
     * their defaults and cartTransaction stays an empty list.
     */
    public CartCheckoutPresenterInput() {
    }

    public List<UUID> getCartTransaction() {
        return cartTransaction;
    }

    public void setCartTransaction(List<UUID> cartTransaction) {
        this.cartTransaction = cartTransaction;
    }

    /**
     * Prints only the UUID list and not the inherited authentication, schedule or challenge
     * values.
     */
    @Override
    public String toString() {
        return "CartCheckoutPresenterInput{" +
                "cartTransaction=" + cartTransaction +
                '}';
    }
}
