/*
 * Carries the list of international codes from the get-international-codes response, together with
 * the base error, status and headers. The list is taken straight from the response's result
 * without filtering or copying.
 */
package com.obledor.android.core.model.output.internationalCodes;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.internationalCodes.InternationalCodes;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class InternationalCodesOutput extends BaseOutput {

    private List<InternationalCodes> internationalCodes;

    public InternationalCodesOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<InternationalCodes> internationalCodes) {
        super(baseError, baseStatus, extendedProperties, headers);
        this.internationalCodes = internationalCodes;
    }

    public List<InternationalCodes> getInternationalCodes() {
        return internationalCodes;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through this output.
     */
    public void setInternationalCodes(List<InternationalCodes> internationalCodes) {
        this.internationalCodes = internationalCodes;
    }

    @Override
    public String toString() {
        return "InternationalCodesOutput{" +
                "internationalCodes=" + internationalCodes +
                '}';
    }

    /**
     * Passes null for extended properties and takes headers from the response itself. The response
     * must be non-null, but its result may be null: in that case the list stays null rather than
     * empty, so callers must null-check getInternationalCodes.
     */
    public InternationalCodesOutput(ResponseGetInternationalCodes responseGetInternationalCodes) {
        super(responseGetInternationalCodes.getError(), responseGetInternationalCodes.getStatus(), null, responseGetInternationalCodes.getHeaders());
        if (responseGetInternationalCodes.getResult() != null)
            this.internationalCodes = responseGetInternationalCodes.getResult().getInternationalCodes();
    }
}
