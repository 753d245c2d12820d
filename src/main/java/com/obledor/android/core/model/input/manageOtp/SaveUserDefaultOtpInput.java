/*
 * Holds the delivery channel identifier that a request carries. Its three constructors differ only
 * in what they hand to the base class: nothing, a timeout plus extended parameters, or those two
 * plus a string dictionary.
 */
package com.obledor.android.core.model.input.manageOtp;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class SaveUserDefaultOtpInput extends BaseInput {
    /**
     * Because this is a boxed Integer, null is allowed and toString shows it as "null".
     */
    private Integer deliveryChannelId;

    /**
     * Base class setup is left to its no-argument constructor.
     */
    public SaveUserDefaultOtpInput(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    public Integer getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(Integer deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    @Override
    public String toString() {
        return "SaveUserDefaultOtpInput{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }

    public SaveUserDefaultOtpInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, Integer deliveryChannelId) {
        super(coreTimeout, extendedParameters);
        this.deliveryChannelId = deliveryChannelId;
    }

    public SaveUserDefaultOtpInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, Integer deliveryChannelId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.deliveryChannelId = deliveryChannelId;
    }
}
