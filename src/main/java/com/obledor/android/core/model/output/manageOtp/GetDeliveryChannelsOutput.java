/*
 * Wraps a list of access-code delivery channels together with BaseOutput's common fields. Four
 * constructors fill it. One takes every value explicitly, and one takes the list alone. The other
 * two adapt network responses: the delivery-channels response supplies the list and extended
 * properties from its result object, while the user-available-OTP response's result is the list
 * itself and brings no extended properties.
 */
package com.obledor.android.core.model.output.manageOtp;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.manageOtp.AccessCodeTypeDeliveryChannel;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetDeliveryChannelsOutput extends BaseOutput {

    private List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList;

    public GetDeliveryChannelsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        super(error, status, extendedProperties, headers);
        this.accessCodeTypeDeliveryChannelsList=accessCodeTypeDeliveryChannelsList;
    }

    public List<AccessCodeTypeDeliveryChannel> getAccessCodeTypeDeliveryChannelsList() {
        return accessCodeTypeDeliveryChannelsList;
    }

    public void setAccessCodeTypeDeliveryChannelsList(List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        this.accessCodeTypeDeliveryChannelsList = accessCodeTypeDeliveryChannelsList;
    }

    /**
     * The printed label is GetUserAvailableOtpOutput, not this class's name, and only the channel
     * list is shown.
     */
    @Override
    public String toString() {
        return "GetUserAvailableOtpOutput{" +
                "accessCodeTypeDeliveryChannelsList=" + accessCodeTypeDeliveryChannelsList +
                '}';
    }

    /**
     * getResult() is dereferenced twice, once for extended properties and once for the list. A
     * response without a result throws NullPointerException inside the super call, before any
     * field is set.
     */
    public GetDeliveryChannelsOutput(ResponseGetAccessCodeTypeDeliveryChannels response){
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.accessCodeTypeDeliveryChannelsList=response.getResult().getDeliveryChannels();
    }

    /**
     * Extended properties are passed as null, so code reading them from this output must handle
     * null. The list is taken directly from getResult().
     */
    public GetDeliveryChannelsOutput(ResponseGetUserAvailableOtp response){
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        this.accessCodeTypeDeliveryChannelsList=response.getResult();
    }

    /**
     * Relies on BaseOutput's no-arg constructor, so error, status, extended properties and headers
     * keep whatever defaults that constructor gives.
     */
    public GetDeliveryChannelsOutput(List<AccessCodeTypeDeliveryChannel> accessCodeTypeDeliveryChannelsList) {
        this.accessCodeTypeDeliveryChannelsList = accessCodeTypeDeliveryChannelsList;
    }
}
