/*
 * Wraps a map of extra string parameters for a logout request, while BaseInput keeps any request
 * code, transmission properties and headers passed in.
 */
package com.obledor.android.core.model.input.logout;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogoutInput extends BaseInput {

    private Map<String, String> extraParameters;

    /**
     * BaseInput gets its no-argument constructor here.
     */
    public LogoutInput(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public LogoutInput(Integer requestCode, List<ExtendedPropertie> transmissionExtendedProperties, Map<String, String> extraParameters) {
        // Uses BaseInput's two-argument constructor, so no headers are supplied.
        super(requestCode, transmissionExtendedProperties);
        this.extraParameters = extraParameters;
    }

    /**
     * The first argument, named actionId, fills the same BaseInput slot that the other input
     * classes fill with a requestCode.
     */
    public LogoutInput(Integer actionId, List<ExtendedPropertie> transmissionExtendedProperties, HashMap<String, String> headers, Map<String, String> extraParameters) {
        super(actionId, transmissionExtendedProperties, headers);
        this.extraParameters = extraParameters;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    @Override
    public String toString() {
        // Prints only the extra parameters, leaving out every BaseInput value.
        return "LogoutInput{" +
                "extraParameters=" + extraParameters +
                '}';
    }

}
