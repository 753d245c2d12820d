/*
 * Wraps a single access code type identifier for a request and offers three constructors. One sets
 * only the identifier and leaves the base fields to the base class's no-argument constructor. The
 * other two first forward the timeout and extended parameters to the base class, and the longest
 * form also forwards a string dictionary.
 */
package com.obledor.android.core.model.input.manageOtp;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetAccessCodeTypeDeliveryChannelsInput extends BaseInput {
    private Integer accessCodeTypeId;

    /**
     * The base class's no-argument constructor runs implicitly, so no timeout or extended
     * parameters are passed on from this form.
     */
    public GetAccessCodeTypeDeliveryChannelsInput(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    @Override
    public String toString() {
        return "GetAccessCodeTypeDeliveryChannelsInput{" +
                "accessCodeTypeId=" + accessCodeTypeId +
                '}';
    }

    public GetAccessCodeTypeDeliveryChannelsInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, Integer accessCodeTypeId) {
        super(coreTimeout, extendedParameters);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public GetAccessCodeTypeDeliveryChannelsInput(Integer coreTimeout, List<ExtendedPropertie> extendedParameters, HashMap<String, String> extendedDictionaries, Integer accessCodeTypeId) {
        super(coreTimeout, extendedParameters, extendedDictionaries);
        this.accessCodeTypeId = accessCodeTypeId;
    }
}
