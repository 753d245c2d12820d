/*
 * Models the reply that lists the identity keys offered for password recovery. The envelope goes
 * to ResponseObject. The JSON "Result" object maps onto ResponseIdentityKeysResult, which pairs
 * the inherited extended properties with a list of RecoverIdentityKey. Reading the keys takes two
 * calls, getResult and then getIdentityKeysList, and either one can return null.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.RecoverIdentityKey;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseIdentityKeys extends ResponseObject implements Serializable {

    /**
     * Java serialization id; keep it unchanged while stored instances must stay readable.
     */
    private static final long serialVersionUID = -2809285405066017345L;

    @SerializedName("Result")
    private ResponseIdentityKeysResult result;

    public ResponseIdentityKeys(ErrorObj error,
                                List<ApiMessages> messages,
                                MetaInfoObj metaInfo,
                                String transactionId,
                                String operationId,
                                ProgressObj progress,
                                Boolean success,
                                String responseDateTime,
                                ResponseIdentityKeysResult result) {
        // Forwards the eight envelope values to ResponseObject as given, then keeps the result.
        super(error, messages, metaInfo, transactionId, operationId, progress, success, responseDateTime);
        this.result = result;
    }

    public ResponseIdentityKeysResult getResult() {
        return result;
    }

    public void setResult(ResponseIdentityKeysResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result, whose own toString then prints identityKeysList. The envelope values
        // are left out.
        return "ResponseIdentityKeys{" +
                "result=" + result +
                '}';
    }

    /**
     * This inner class has its own serialization id. Serializing it also writes the enclosing
     * ResponseIdentityKeys it references.
     */
    public class ResponseIdentityKeysResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 8943825755642211536L;

        /**
         * Read from the JSON key "IdentityKeys". The constructor, setter and getter all share this
         * list reference without copying it.
         */
        @SerializedName("IdentityKeys")
        private List<RecoverIdentityKey> identityKeysList;

        public ResponseIdentityKeysResult(List<ExtendedPropertie> extendedProperties, List<RecoverIdentityKey> identityKeysList) {
            super(extendedProperties);
            this.identityKeysList = identityKeysList;
        }

        public List<RecoverIdentityKey> getIdentityKeysList() {
            return identityKeysList;
        }

        public void setIdentityKeysList(List<RecoverIdentityKey> identityKeysList) {
            this.identityKeysList = identityKeysList;
        }

        @Override
        public String toString() {
            return "ResponseIdentityKeysResult{" +
                    "identityKeysList=" + identityKeysList +
                    '}';
        }
    }

}
