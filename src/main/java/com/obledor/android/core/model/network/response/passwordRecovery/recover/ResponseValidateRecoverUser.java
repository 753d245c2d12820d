/*
 * Pairs the common response parts, passed to ResponseObject, with a Result that is a bare
 * ResponseResultObject, so the only data this reply brings beyond status and errors is its
 * extended properties list.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply to validating the user who asked to recover a password.
 */
public class ResponseValidateRecoverUser extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseResultObject result;

    public ResponseValidateRecoverUser(ErrorObj error, List<ApiMessages> messages, Boolean refreshAccounts, MetaInfoObj metaInfo, String status, ResponseResultObject result) {
        super(error, messages, refreshAccounts, metaInfo, status);
        this.result = result;
    }

    /**
     * Null when no Result object was sent; even when present, its extended properties list can
     * still be null.
     */
    public ResponseResultObject getResult() {
        return result;
    }
}
