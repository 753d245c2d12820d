/*
 * Carries one access-code type identifier on top of the shared BaseInput data; the constructor
 * hands t and extendedProperties to the superclass before storing the identifier.
 */
package com.obledor.android.core.model.input.changeAccessCode;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class AccessCodePatternInput extends BaseInput {

    private Integer accessCodeTypeId;

    public AccessCodePatternInput(Integer t, List<ExtendedPropertie> extendedProperties, Integer accessCodeTypeId) {
        super(t, extendedProperties);
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    /**
     * Reports only accessCodeTypeId, so nothing stored by BaseInput appears, and a null identifier
     * prints as the text null.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("AccessCodePatternInput{");
        sb.append("accessCodeTypeId=").append(accessCodeTypeId);
        sb.append('}');
        return sb.toString();
    }
}
