/*
 * Holds the reply that says whether a transaction may run: the envelope goes to ResponseObject,
 * and the "Result" object maps to an inner class with the AllowExecution flag, the list of
 * TransactionCredential entries the server asks for, and a Reason text. A caller reads
 * isAllowExecution() and getRequestedCredentials() from getResult() to decide its next step.
 */
package com.obledor.android.core.model.network.response.transactions;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionCredential;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseTransactionAuthenticationService extends ResponseObject {

    /**
     * Filled from the JSON key "Result"; stays null when the reply carries no such key.
     */
    @SerializedName(value = "Result")
    private ResponseTransactionAuthenticationServiceResult result;

    public ResponseTransactionAuthenticationService(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                                    MetaInfoObj metaInfo, String requestId, ResponseTransactionAuthenticationServiceResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseTransactionAuthenticationServiceResult getResult() {
        return result;
    }

    public void setResult(ResponseTransactionAuthenticationServiceResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so every instance needs an enclosing
     * ResponseTransactionAuthenticationService to be created.
     */
    public class ResponseTransactionAuthenticationServiceResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * A primitive boolean cannot be null, so when the key is absent it reads as false rather
         * than null.
         */
        @SerializedName(value = "AllowExecution")
        private boolean allowExecution;

        /**
         * The JSON key is "RequestCredentials" while the Java name is requestedCredentials; the
         * annotation is what links them.
         */
        @SerializedName(value = "RequestCredentials")
        private ArrayList<TransactionCredential> requestedCredentials;

        @SerializedName(value = "Reason")
        private String reason;

        /**
         * Stores the caller's list as given, so later changes to that list show through
         * getRequestedCredentials().
         */
        public ResponseTransactionAuthenticationServiceResult(List<ExtendedPropertie> extendedProperties, boolean allowExecution,
                                                              ArrayList<TransactionCredential> requestedCredentials, String reason) {
            super(extendedProperties);
            this.allowExecution = allowExecution;
            this.requestedCredentials = requestedCredentials;
            this.reason = reason;
        }

        public ArrayList<TransactionCredential> getRequestedCredentials() {
            return requestedCredentials;
        }

        public boolean isAllowExecution() {
            return allowExecution;
        }

        public void setAllowExecution(boolean allowExecution) {
            this.allowExecution = allowExecution;
        }

        public void setRequestedCredentials(ArrayList<TransactionCredential> requestedCredentials) {
            this.requestedCredentials = requestedCredentials;
        }
    }
}
