/*
 * Models the JSON reply to a subscribe request, whose payload is a single Boolean, mapped by Gson
 * through the SerializedName keys. The key "Result" appears twice: the outer one holds the nested
 * object and the inner one holds the flag. So {"Result":{"Result":true}} makes
 * getResult().getResult() return true.
 */
package com.obledor.android.core.model.network.response.alerts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseSubscribeNotification extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply has no outer "Result" key, so check it before reading the flag.
     */
    @SerializedName("Result")
    private ResponseSubscribeNotificationResult result;

    public ResponseSubscribeNotification(ErrorObj error, List<ApiMessages> messages, Boolean isOperationSuccess, MetaInfoObj metaInfo
            , String version, ResponseSubscribeNotificationResult result) {
        super(error, messages, isOperationSuccess, metaInfo, version);
        this.result = result;
    }

    public ResponseSubscribeNotificationResult getResult() {
        return result;
    }

    public void setResult(ResponseSubscribeNotificationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSubscribeNotification{" +
                "result=" + result +
                '}';
    }

    /**
     * Declared static, so it has no enclosing instance. It can be built on its own with new
     * ResponseSubscribeNotification.ResponseSubscribeNotificationResult(...).
     */
    public static class ResponseSubscribeNotificationResult extends ResponseResultObject implements Serializable {
        /**
         * The flag is a boxed Boolean, so an absent inner "Result" gives null rather than false.
         * Callers must handle true, false and null.
         */
        @SerializedName("Result")
        private Boolean result;

        public ResponseSubscribeNotificationResult(List<ExtendedPropertie> extendedProperties,
                                                   Boolean result) {
            super(extendedProperties);
            this.result = result;
        }

        public Boolean getResult() {
            return result;
        }

        public void setResult(Boolean result) {
            this.result = result;
        }
    }
}
