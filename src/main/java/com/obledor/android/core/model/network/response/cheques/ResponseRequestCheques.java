/*
 * Holds the reply to a cheque-book order. The result is a single ChequeRequest read from the JSON
 * key "Result". The status fields such as error, messages and success flag come from
 * ResponseObject.
 */
package com.obledor.android.core.model.network.response.cheques;

import com.obledor.android.core.model.network.objects.cheques.ChequeRequest;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseRequestCheques extends ResponseObject implements Serializable {


    private static final long serialVersionUID = 1367552153057536953L;
    /**
     * Gson maps "Result" straight onto ChequeRequest with no wrapper. The value is null if the key
     * is missing.
     */
    @SerializedName("Result")
    private ChequeRequest result;

    /**
     * The super call order is error, messages, isSuccess, metaInfo, requestId. The ChequeRequest
     * is stored as passed.
     */
    public ResponseRequestCheques(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean isSuccess, MetaInfoObj metaInfo, String requestId, ChequeRequest result) {
        super(error, apiMessagesList, isSuccess, metaInfo, requestId);
        this.result = result;
    }

    public ChequeRequest getResult() {
        return result;
    }

    public void setResult(ChequeRequest result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseRequestCheques{" +
                "result=" + result +
                '}';
    }
}
