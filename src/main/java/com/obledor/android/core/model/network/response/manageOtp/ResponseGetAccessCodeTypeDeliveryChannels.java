/*
 * Models the reply that lists delivery channels for access code types. The shared envelope fields
 * live in ResponseObject, and the JSON Result object is mapped into the inner
 * AccessCodeTypeDeliveryChannelsResult, whose DeliveryChannels array becomes a list of
 * AccessCodeTypeDeliveryChannel. Callers reach the channels through
 * getResult().getDeliveryChannels(), and either step can be null when the matching key is absent.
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

public class ResponseGetAccessCodeTypeDeliveryChannels extends ResponseObject {

    @SerializedName("Result")
    private AccessCodeTypeDeliveryChannelsResult result;

    public AccessCodeTypeDeliveryChannelsResult getResult() {
        return result;
    }

    public void setResult(AccessCodeTypeDeliveryChannelsResult result) {
        this.result = result;
    }

    /**
     * Prints only the result; the envelope fields held by ResponseObject are left out of this
     * string.
     */
    @Override
    public String toString() {
        return "ResponseGetAccessCodeTypeDeliveryChannels{" +
                "result=" + result +
                '}';
    }

    /**
     * Each of the four constructors forwards its envelope arguments unchanged to the matching
     * ResponseObject overload and then stores result; success sits in a different position in the
     * last two overloads, so positional calls must follow each signature exactly.
     */
    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion);
        this.result = result;
    }

    /**
     * Same as the first overload, plus a per-field error map handed to the superclass.
     */
    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, HashMap<String, List<String>> fieldErrors, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion, fieldErrors);
        this.result = result;
    }

    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, ProgressObj progressObj, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, messages, success, meta, requestId, progressObj);
        this.result = result;
    }

    public ResponseGetAccessCodeTypeDeliveryChannels(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, AccessCodeTypeDeliveryChannelsResult result) {
        super(error, messages, success, meta, requestId);
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing response instance,
     * written as response.new AccessCodeTypeDeliveryChannelsResult(...).
     */
    public class AccessCodeTypeDeliveryChannelsResult extends ResponseResultObject {

        @SerializedName("DeliveryChannels")
        private List<AccessCodeTypeDeliveryChannel> deliveryChannels;

        /**
         * Passes null as the extended properties, so use the two-argument form when those must be
         * kept.
         */
        public AccessCodeTypeDeliveryChannelsResult(List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            super(null);
            this.deliveryChannels = deliveryChannels;
        }

        public AccessCodeTypeDeliveryChannelsResult(List<ExtendedPropertie> extendedProperties, List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            super(extendedProperties);
            this.deliveryChannels = deliveryChannels;
        }

        public List<AccessCodeTypeDeliveryChannel> getDeliveryChannels() {
            return deliveryChannels;
        }

        public void setDeliveryChannels(List<AccessCodeTypeDeliveryChannel> deliveryChannels) {
            this.deliveryChannels = deliveryChannels;
        }

        /**
         * Delegates element formatting to the list's toString, which calls
         * AccessCodeTypeDeliveryChannel.toString for each entry.
         */
        @Override
        public String toString() {
            return "AccessCodeTypeDeliveryChannelsResult{" +
                    "deliveryChannels=" + deliveryChannels +
                    '}';
        }
    }
}
