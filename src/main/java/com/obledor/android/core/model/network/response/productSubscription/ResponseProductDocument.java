/*
 * Models a reply whose "Result" is a single Confirmation holding a Boolean "OperationResult". The
 * envelope, including a progress object, comes from ResponseObject's six-argument constructor.
 * Callers reach the flag through getConfirmation().getOperationResult().
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductDocument extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Confirmation confirmation;

    public ResponseProductDocument(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId,
                                   ProgressObj progress, Confirmation confirmation) {
        // Progress is passed last, after correlationId, matching the six-argument ResponseObject
        // constructor.
        super(errorObj, messages, status, metaInfo, correlationId, progress);
        this.confirmation = confirmation;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(Confirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public String toString() {
        return "ResponseProductDocument{" +
                "confirmation=" + confirmation +
                '}';
    }

    /**
     * Inner, non-static class, so a Confirmation is created through an enclosing
     * ResponseProductDocument.
     */
    public class Confirmation implements Serializable {
        private static final long serialVersionUID = 2150031585010206583L;

        @SerializedName("OperationResult")
        Boolean operationResult;

        public Confirmation(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public String toString() {
            return "Confirmation{" +
                    "operationResult=" + operationResult +
                    '}';
        }
    }


}
