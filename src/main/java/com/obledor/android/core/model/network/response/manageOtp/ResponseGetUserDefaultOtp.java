/*
 * Models the reply that gives a user's default OTP delivery channel. The JSON Result object is
 * mapped to the static nested CustomerOtpDeliveryChannel, which carries only a DeliveryChannelId
 * plus the extended properties kept by ResponseResultObject. Envelope fields such as success,
 * messages and errors come from ResponseObject through four constructors that mirror its
 * overloads.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetUserDefaultOtp extends ResponseObject {

    /**
     * Bound to the Result key even though the field and its accessors use a different name;
     * renaming the field does not affect parsing as long as the annotation stays.
     */
    @SerializedName("Result")
    private CustomerOtpDeliveryChannel customerOtpDeliveryChannel;

    public CustomerOtpDeliveryChannel getCustomerOtpDeliveryChannel() {
        return customerOtpDeliveryChannel;
    }

    public void setCustomerOtpDeliveryChannel(CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    /**
     * Shows only the nested channel; envelope fields are not included.
     */
    @Override
    public String toString() {
        return "ResponseGetUserDefaultOtp{" +
                "customerOtpDeliveryChannel=" + customerOtpDeliveryChannel +
                '}';
    }

    /**
     * Forwards the envelope arguments to the matching ResponseObject overload; in the last two
     * overloads success comes before meta, unlike the first two.
     */
    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, HashMap<String, List<String>> fieldErrors, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion, fieldErrors);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, ProgressObj progressObj, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, messages, success, meta, requestId, progressObj);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    public ResponseGetUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, CustomerOtpDeliveryChannel customerOtpDeliveryChannel) {
        super(error, messages, success, meta, requestId);
        this.customerOtpDeliveryChannel = customerOtpDeliveryChannel;
    }

    /**
     * Static, so it can be built without an outer response instance, in contrast to the inner
     * result class of ResponseGetAccessCodeTypeDeliveryChannels.
     */
    public static class CustomerOtpDeliveryChannel extends ResponseResultObject{

        /**
         * Held as a primitive int, so it is never null; when the DeliveryChannelId key is missing
         * the value stays at the int default of 0, which cannot be told apart from an explicit 0.
         */
        @SerializedName("DeliveryChannelId")
        private int deliveryChannelId;

        /**
         * The only constructor requires both arguments; pass null for extendedProperties when
         * there are none.
         */
        public CustomerOtpDeliveryChannel(List<ExtendedPropertie> extendedProperties, int deliveryChannelId) {
            super(extendedProperties);
            this.deliveryChannelId = deliveryChannelId;
        }

        public int getDeliveryChannelId() {
            return deliveryChannelId;
        }

        public void setDeliveryChannelId(int deliveryChannelId) {
            this.deliveryChannelId = deliveryChannelId;
        }

        @Override
        public String toString() {
            return "CustomerOtpDeliveryChannel{" +
                    "deliveryChannelId=" + deliveryChannelId +
                    '}';
        }
    }
}
