/*
 * Wraps one boxed Boolean result, which may be null, with BaseOutput's error, status, extended
 * properties and headers when those are passed in.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class ProductDocumentOutput extends BaseOutput {

    private Boolean operationResult;

    public ProductDocumentOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, Boolean operationResult) {
        super(error, status, extendedProperties, headers);
        this.operationResult = operationResult;
    }

    public Boolean getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(Boolean operationResult) {
        this.operationResult = operationResult;
    }

    /**
     * Prints only the result, not the base fields.
     */
    @Override
    public String toString() {
        return "ProductDocumentOutput{" +
                "operationResult=" + operationResult +
                '}';
    }

    /**
     * Sets only the result and leaves the base fields to the no-argument base constructor.
     */
    public ProductDocumentOutput(Boolean operationResult) {
        this.operationResult = operationResult;
    }
}
