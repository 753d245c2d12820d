/*
 * Models the JSON reply to a card one-time-key request. The superclass takes the envelope, and the
 * inner result object holds three strings, AuthData, ID and PublicKey. Gson fills each field from
 * its @SerializedName key, and callers reach the values through getResult() and then the inner
 * getters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCardsOneTimeKey extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level "Result" key and left null when the reply has no such key, so
     * check getResult() before calling its getters.
     */
    @SerializedName("Result")
    private ResponseCardsOneTimeKeyResult Result;

    public ResponseCardsOneTimeKey(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseCardsOneTimeKeyResult result) {
        super(error, apiMessages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponseCardsOneTimeKeyResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsOneTimeKeyResult result) {
        Result = result;
    }

    /**
     * This is a non-static inner class, so code that calls its constructor directly needs an
     * enclosing ResponseCardsOneTimeKey instance, as in outer.new
     * ResponseCardsOneTimeKeyResult(...). Every other result type shown here is a static nested
     * class.
     */
    public class ResponseCardsOneTimeKeyResult extends ResponseResultObject implements Serializable {

        /**
         * The three values are kept as raw strings exactly as received, and nothing here parses or
         * checks them.
         */
        @SerializedName("AuthData")
        private String AuthData;
        @SerializedName("ID")
        private String ID;
        @SerializedName("PublicKey")
        private String PublicKey;

        public ResponseCardsOneTimeKeyResult(List<ExtendedPropertie> extendedProperties, String authData, String ID, String publicKey) {
            super(extendedProperties);
            AuthData = authData;
            this.ID = ID;
            PublicKey = publicKey;
        }

        public String getAuthData() {
            return AuthData;
        }

        public String getID() {
            return ID;
        }

        public String getPublicKey() {
            return PublicKey;
        }

        public void setAuthData(String authData) {
            AuthData = authData;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setPublicKey(String publicKey) {
            PublicKey = publicKey;
        }
    }
}
