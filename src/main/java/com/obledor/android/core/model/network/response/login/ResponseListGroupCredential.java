/*
 * Models a response whose Result carries a list of GroupCredential objects, built on the shared
 * ResponseObject envelope. Gson maps the JSON key Result to the inner result object, and that
 * object's groupCredentials key to its list. The outer constructor hands error, messages, success
 * flag, meta info and request id to the superclass. The inner result passes its extended
 * properties to ResponseResultObject.
 */
package com.obledor.android.core.model.network.response.login;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseListGroupCredential extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseListGroupCredentialResult result;

    public ResponseListGroupCredential(ErrorObj error, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfoObj, String requestId, ResponseListGroupCredentialResult result) {
        super(error, messagesList, success, metaInfoObj, requestId);
        this.result = result;
    }

    public ResponseListGroupCredentialResult getResult() {
        return result;
    }

    public void setResult(ResponseListGroupCredentialResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result; the fields held by ResponseObject are left out of this text.
        return "ResponseListGroupCredential{" +
                "result=" + result +
                '}';
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing
     * ResponseListGroupCredential, and code outside it needs an outer instance to call this
     * constructor.
     */
    public class ResponseListGroupCredentialResult extends ResponseResultObject implements Serializable {

        /**
         * The field starts as an empty list, but the constructor and the setter store whatever
         * list they are given, including null, in place of that default.
         */
        @SerializedName("groupCredentials")
        private List<GroupCredential> groupCredentials = new ArrayList<>();

        public ResponseListGroupCredentialResult(List<ExtendedPropertie> extendedPropertiesList, List<GroupCredential> groupCredentials) {
            super(extendedPropertiesList);
            this.groupCredentials = groupCredentials;
        }

        public List<GroupCredential> getGroupCredentials() {
            return groupCredentials;
        }

        public void setGroupCredentials(List<GroupCredential> groupCredentials) {
            this.groupCredentials = groupCredentials;
        }

        @Override
        public String toString() {
            return "ResponseListGroupCredentialResult{" +
                    "groupCredentials=" + groupCredentials +
                    '}';
        }
    }

}
