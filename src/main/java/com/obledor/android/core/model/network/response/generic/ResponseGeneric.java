/*
 * Maps a reply that adds one boxed Boolean under "Result" to the shared envelope. A setter allows
 * the flag to be changed after parsing.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply whose "Result" is a single flag telling whether the operation went through.
 */
public class ResponseGeneric extends ResponseObject implements Serializable {

    /**
     * A fixed serialVersionUID so that Java serialization stays compatible across recompiles of
     * this class.
     */
    private static final long serialVersionUID = 4470937702113548012L;

    /**
     * Null when the server omits "Result", so it is distinct from false.
     */
    @SerializedName("Result")
    private Boolean result;

    public ResponseGeneric(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, Boolean result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
