/*
 * Same shape as the create and abort replies: the common response parts go to ResponseObject, and
 * the "Result" JSON object becomes a FlowResult.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.productSubscription.FlowResult;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply to executing a step of a product subscription: the flow instance and its next step.
 */
public class ResponseProductExecute extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private FlowResult result;

    public ResponseProductExecute(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, FlowResult result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    /**
     * Null when the server sent no Result, so a caller must check it before moving the flow on.
     */
    public FlowResult getResult() {
        return result;
    }
}
