/*
 * Holds a single boolean outcome along with the base error, status, extended properties and
 * headers, built from explicit values or from a generic response.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GenericResultOutput extends BaseOutput {
    private boolean result;

    public GenericResultOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, boolean result) {
        super(baseError, baseStatus, extendedProperties, headers);
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GenericResultOutput{" +
                "result=" + result +
                '}';
    }

    /**
     * Takes headers as a separate argument instead of reading them from the response, and passes
     * null for extended properties, so outputs built here never carry any. The response itself
     * must be non-null.
     */
    public GenericResultOutput(ResponseGeneric responseGeneric, HashMap<String, List<String>> headers) {
        super(responseGeneric.getError(), responseGeneric.getStatus(), null, headers);
        this.result = responseGeneric.getResult();
    }
}
