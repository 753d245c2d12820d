/*
 * Carries the data for a request that sends an OTP token: the transaction id, a string map of
 * token parameters and a delivery type id, together with the BaseInput language, extended
 * properties and optional channel info. Both constructors set all three fields, and the setters
 * let callers replace them afterwards.
 */
package com.obledor.android.core.model.input.transactionWorkflow;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SendOtpTokenInput extends BaseInput {

    private int transactionId;
    /**
     * Stored as the same map instance the caller passes, so later changes to that map show through
     * the getter and in toString, which prints its entries.
     */
    private HashMap<String, String> hashMapForOtpToken;
    private Integer deliveryTypeId;

    public Integer getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public HashMap<String, String> getHashMapForOtpToken() {
        return hashMapForOtpToken;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setDeliveryTypeId(Integer deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setHashMapForOtpToken(HashMap<String, String> hashMapForOtpToken) {
        this.hashMapForOtpToken = hashMapForOtpToken;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public SendOtpTokenInput(Integer languageId, List<ExtendedPropertie> extendedProperties, int transactionId, HashMap<String, String> hashMapForOtpToken, Integer deliveryTypeId) {
        super(languageId, extendedProperties);
        this.transactionId = transactionId;
        this.hashMapForOtpToken = hashMapForOtpToken;
        this.deliveryTypeId = deliveryTypeId;
    }

    @Override
    public String toString() {
        return "SendOtpTokenInput{" +
                "transactionId=" + transactionId +
                ", hashMapForOtpToken=" + hashMapForOtpToken +
                ", deliveryTypeId=" + deliveryTypeId+
                '}';
    }

    /**
     * The deliveryMethodId parameter is stored in deliveryTypeId, so getDeliveryTypeId returns it;
     * it may be null because the field is a boxed Integer.
     */
    public SendOtpTokenInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> channelInfo, int transactionId, HashMap<String, String> hashMapForOtpToken, Integer deliveryMethodId) {
        super(languageId, extendedProperties, channelInfo);
        this.transactionId = transactionId;
        this.hashMapForOtpToken = hashMapForOtpToken;
        this.deliveryTypeId = deliveryMethodId;
    }
}
