/*
 * Reduces a default-OTP response to a single delivery channel id, plus the error, status, extended
 * properties and headers passed to BaseOutput.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.output.BaseOutput;

public class GetUserDefaultOtpOutput extends BaseOutput {

    /**
     * A primitive int, so there is no separate value meaning "no channel".
     */
    private int deliveryChannelId;

    /**
     * getCustomerOtpDeliveryChannel() must be non-null. It is dereferenced for extended properties
     * inside the super call and again for the id. Extended properties come from that channel
     * object, not from the response.
     */
    public GetUserDefaultOtpOutput(ResponseGetUserDefaultOtp response) {
        super(response.getError(), response.getStatus(), response.getCustomerOtpDeliveryChannel().getExtendedProperties(), response.getHeaders());
        this.deliveryChannelId = response.getCustomerOtpDeliveryChannel().getDeliveryChannelId();
    }

    public int getDeliveryChannelId() {
        return deliveryChannelId;
    }

    public void setDeliveryChannelId(int deliveryChannelId) {
        this.deliveryChannelId = deliveryChannelId;
    }

    @Override
    public String toString() {
        return "GetUserDefaultOtpOutput{" +
                "deliveryChannelId=" + deliveryChannelId +
                '}';
    }
}
