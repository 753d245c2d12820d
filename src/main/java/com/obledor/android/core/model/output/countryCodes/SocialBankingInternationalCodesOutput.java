/*
 * Keeps a list of international codes together with the base output's error, status and headers,
 * and the class is marked deprecated. It can be built from separate values or from a network
 * response. The list is exposed only through a getter.
 */
package com.obledor.android.core.model.output.countryCodes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class SocialBankingInternationalCodesOutput extends BaseOutput {

    /**
     * No setter exists, so after construction this changes only if the list returned by the getter
     * is modified in place.
     */
    private List<InternationalCodes> internationalCodes;

    public SocialBankingInternationalCodesOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<InternationalCodes> internationalCodes) {
        super(error, status, extendedProperties, headers);
        this.internationalCodes = internationalCodes;
    }

    public List<InternationalCodes> getInternationalCodes() {
        return internationalCodes;
    }

    @Override
    public String toString() {
        return "SocialBankingInternationalCodesOutput{" + "internationalCodes=" + internationalCodes + '}';
    }

    /**
     * Passes null for extended properties, unlike the other constructor. It reads the codes only
     * when the response has a result and leaves the list null otherwise. A null response throws a
     * NullPointerException on the first getter call.
     */
    public SocialBankingInternationalCodesOutput(ResponseGetInternationalCodes responseGetInternationalCodes) {
        super(responseGetInternationalCodes.getError(), responseGetInternationalCodes.getStatus(), null, responseGetInternationalCodes.getHeaders());
        if (responseGetInternationalCodes.getResult() != null) {
            this.internationalCodes = responseGetInternationalCodes.getResult().getInternationalCodes();
        }
    }
}
