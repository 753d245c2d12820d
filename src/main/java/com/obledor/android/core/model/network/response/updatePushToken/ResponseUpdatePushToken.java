/*
 * Hands the common response parts to ResponseObject and keeps the "Result" key as a nullable
 * Boolean; Gson sets this field by its serialized name, not through the constructor.
 */
package com.obledor.android.core.model.network.response.updatePushToken;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply to registering the device push token: whether it was stored.
 */
public class ResponseUpdatePushToken extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Boolean result;

    public ResponseUpdatePushToken(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, Boolean result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    /**
     * A null here means no Result was sent, which differs from false; unboxing it would throw
     * NullPointerException.
     */
    public Boolean getResult() {
        return result;
    }
}
