/*
 * Models the reply listing the OTP delivery channels available to a user. Unlike the
 * delivery-channel-types reply, here the JSON Result is itself an array, so Gson maps it straight
 * to a list of AccessCodeTypeDeliveryChannel with no wrapper object. Envelope fields are handled
 * by ResponseObject.
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetUserAvailableOtp extends ResponseObject {

    /**
     * Null when the Result key is absent, while an empty JSON array gives an empty list, so
     * callers see the two cases differently.
     */
    @SerializedName("Result")
    private List<AccessCodeTypeDeliveryChannel> result;

    public List<AccessCodeTypeDeliveryChannel> getResult() {
        return result;
    }

    public void setResult(List<AccessCodeTypeDeliveryChannel> result) {
        this.result = result;
    }

    /**
     * Prints the list only, formatting each element through its own toString; envelope fields are
     * omitted.
     */
    @Override
    public String toString() {
        return "ResponseGetUserAvailableOtp{" +
                "result=" + result +
                '}';
    }

    /**
     * All four constructors pass their envelope arguments to the matching ResponseObject overload
     * and store result; the list is kept by reference, not copied.
     */
    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String requestId, String responseDateTime, ProgressObj progressObj, Boolean success, String responseVersion, HashMap<String, List<String>> fieldErrors, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, messages, meta, requestId, responseDateTime, progressObj, success, responseVersion, fieldErrors);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, ProgressObj progressObj, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, messages, success, meta, requestId, progressObj);
        this.result = result;
    }

    public ResponseGetUserAvailableOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj meta, String requestId, List<AccessCodeTypeDeliveryChannel> result) {
        super(error, messages, success, meta, requestId);
        this.result = result;
    }
}
