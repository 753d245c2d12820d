/*
 * Holds the access code patterns returned by the service, together with the error, status,
 * extended properties and headers kept by the base output. One constructor takes these values one
 * by one, and the other unpacks them from a network response.
 */
package com.obledor.android.core.model.output.changeAccessCode;

import com.obledor.android.core.model.network.objects.accessCodePattern.AccessCodePattern;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.changeAccessCode.ResponseAccessCodePattern;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class AccessCodePatternOutput extends BaseOutput {
    private List<AccessCodePattern> accessCodePatternList;

    public AccessCodePatternOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<AccessCodePattern> accessCodePatternList) {
        super(error, status, extendedProperties, headers);
        this.accessCodePatternList = accessCodePatternList;
    }

    public List<AccessCodePattern> getAccessCodePatternList() {
        return accessCodePatternList;
    }

    public void setAccessCodePatternList(List<AccessCodePattern> accessCodePatternList) {
        this.accessCodePatternList = accessCodePatternList;
    }

    @Override
    public String toString() {
        return "AccessCodePatternOutput{" + "accessCodePatternList=" + accessCodePatternList + '}';
    }

    /**
     * Reads both the extended properties and the pattern list from the response's result. Both the
     * response and its result must therefore be non-null, or a NullPointerException is thrown. The
     * error, status and headers come from the response itself.
     */
    public AccessCodePatternOutput(ResponseAccessCodePattern responseAccessCodePattern) {
        super(responseAccessCodePattern.getError(), responseAccessCodePattern.getStatus(), responseAccessCodePattern.getResult().getExtendedProperties(), responseAccessCodePattern.getHeaders());
        this.accessCodePatternList = responseAccessCodePattern.getResult().getAccessCodePatternList();
    }
}
