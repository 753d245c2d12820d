/*
 * Models the reply to a logout call. ResponseLogout passes the envelope values to ResponseObject's
 * five-argument constructor and keeps one nested ResponseMessagesResult, read by Gson from the
 * JSON key "Result". That result passes extended properties to ResponseResultObject and adds one
 * Boolean. Being a non-static inner class, each result is bound to its enclosing ResponseLogout.
 */
package com.obledor.android.core.model.network.response.logout;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLogout extends ResponseObject {
    private static final long serialVersionUID = 3860669686989313982L;

    @SerializedName("Result")
    private ResponseMessagesResult result;

    public ResponseLogout(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfoObj, String errors, ResponseMessagesResult result) {
        super(errorObj, messages, status, metaInfoObj, errors);
        this.result = result;
    }

    public ResponseMessagesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseLogout{" +
                "result=" + result +
                '}';
    }

    public class ResponseMessagesResult extends ResponseResultObject implements Serializable {
        private static final long serialVersionUID = 1223280674027195522L;

        /**
         * Gson matches keys case-sensitively, so only the lower-camel key "logOutSecurityCenter"
         * fills this field and "LogOutSecurityCenter" would leave it null. The field is a boxed
         * Boolean, so unboxing a null throws NullPointerException, while Boolean.TRUE.equals(...)
         * does not.
         */
        @SerializedName("logOutSecurityCenter")
        private Boolean logOutSecurityCenter;

        public ResponseMessagesResult(List<ExtendedPropertie> extendedProperties, Boolean logOutSecurityCenter) {
            super(extendedProperties);
            this.logOutSecurityCenter = logOutSecurityCenter;
        }

        public Boolean getLogOutSecurityCenter() {
            return logOutSecurityCenter;
        }

        public void setLogOutSecurityCenter(Boolean logOutSecurityCenter) {
            this.logOutSecurityCenter = logOutSecurityCenter;
        }

        @Override
        public String toString() {
            // Prints only the flag. The extended properties kept by ResponseResultObject are not
            // included.
            return "ResponseMessagesResult{" +
                    "logOutSecurityCenter=" + logOutSecurityCenter +
                    '}';
        }
    }
}
