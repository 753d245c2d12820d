/*
 * Gson model for a reply whose "Result" key is read straight into a FlowDefinition, with no
 * wrapper object in between. The envelope comes from ResponseObject's five-argument constructor.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.productSubscription.FlowDefinition;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductFlowDefinition extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private FlowDefinition result;

    /**
     * Hands the five envelope values to ResponseObject; the FlowDefinition is stored as passed,
     * null included.
     */
    public ResponseProductFlowDefinition(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, FlowDefinition result) {
        super(errorObj, messages, status, metaInfo, correlationId);
        this.result = result;
    }

    public FlowDefinition getResult() {
        return result;
    }

    public void setResult(FlowDefinition result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseProductFlowDefinition{" +
                "result=" + result +
                '}';
    }
}
