/*
 * Carries the transaction id for a transaction configuration request, along with the language and
 * extended properties passed to BaseInput, with or without channel info.
 */
package com.obledor.android.core.model.input.transactionConfiguration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class TransactionConfigurationInput extends BaseInput {

    /**
     * Primitive int, so it cannot be null; both constructors require it, and the string form shows
     * only this value.
     */
    private int transactionId;

    public TransactionConfigurationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, int transactionId) {
        super(languageId, extendedProperties);
        this.transactionId = transactionId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "TransactionConfigurationInput{" +
                "transactionId=" + transactionId +
                '}';
    }

    /**
     * Same as the first constructor but also forwards channelInfo to the three-argument BaseInput
     * constructor.
     */
    public TransactionConfigurationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo, int transactionId) {
        super(languageId, extendedProperties, channelInfo);
        this.transactionId = transactionId;
    }
}
