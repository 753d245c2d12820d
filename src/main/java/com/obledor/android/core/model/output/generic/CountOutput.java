/*
 * Wraps a count of pending operations together with the base error, status, extended properties
 * and headers. It is built either from explicit values or from the operations-count response.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class CountOutput extends BaseOutput {
    private int result;

    public CountOutput(ErrorObj baseError, String baseStatus, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, int result) {
        super(baseError, baseStatus, extendedProperties, headers);
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Shows only the count, not the base data.
     */
    @Override
    public String toString() {
        return "CountOutput{" +
                "result=" + result +
                '}';
    }

    /**
     * Relies on the implicit no-argument base constructor, then fills the base data through
     * setters. A null response leaves every base field unset and the count at 0. A non-null
     * response must have a non-null result, which is read for both the extended properties and the
     * count.
     */
    public CountOutput(ResponseGetOperationsCount responseGetOperationsCount) {
        if (responseGetOperationsCount != null) {
            this.setBaseError(responseGetOperationsCount.getError());
            this.setBaseStatus(responseGetOperationsCount.getStatus());
            this.setExtendedProperties(responseGetOperationsCount.getResult().getExtendedProperties());
            this.setHeaders(responseGetOperationsCount.getHeaders());
            this.setResult(responseGetOperationsCount.getResult().getOperationsCount());
        }
    }
}
