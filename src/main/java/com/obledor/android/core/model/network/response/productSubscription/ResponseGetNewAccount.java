/*
 * Gson model for a reply whose "Result" key is a LoginAccount. The envelope comes from
 * ResponseObject's eight-argument constructor, which also takes an action requested, a progress
 * object and a user ID.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetNewAccount extends ResponseObject {


    @SerializedName("Result")
    private LoginAccount result;


    /**
     * The first eight arguments go to ResponseObject in the same order; status sits seventh here,
     * not third as in the five-argument envelope constructor.
     */
    public ResponseGetNewAccount(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String correlationId, String actionRequested, ProgressObj progress, Boolean status, String userId, LoginAccount result) {
        super(errorObj, messages, metaInfo, correlationId, actionRequested, progress, status, userId);
        this.result = result;
    }

    public LoginAccount getResult() {
        return result;
    }

    public void setResult(LoginAccount result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the LoginAccount is printed; inherited envelope values are omitted.
        return "ResponseGetNewAccount{" +
                "result=" + result +
                '}';
    }
}
