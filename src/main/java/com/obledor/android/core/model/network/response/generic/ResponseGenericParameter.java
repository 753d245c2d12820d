/*
 * Maps a reply whose "Result" is typed as the base ResponseResultObject, with the shared envelope
 * and a setter for the result.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply carrying a parameter set (transfer categories, periodicities) as its "Result".
 */
public class ResponseGenericParameter extends ResponseObject implements Serializable {

    private static final long serialVersionUID = 1630552016476913275L;

    /**
     * Declared with the base type. Gson builds the declared type by default, so keys that only a
     * subclass declares are not read unless an adapter is registered.
     */
    @SerializedName("Result")
    private ResponseResultObject result;

    public ResponseGenericParameter(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ResponseResultObject result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public ResponseResultObject getResult() {
        return result;
    }

    /**
     * The setter can store a subclass instance. Code reading the value back then receives it typed
     * as the base class.
     */
    public void setResult(ResponseResultObject result) {
        this.result = result;
    }
}
