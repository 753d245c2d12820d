/*
 * Models the reply for an operation's authorization detail. The outer response passes its eight
 * envelope values to ResponseObject and holds a Result payload. The inner result groups three
 * separate parts read from the Combinations, Authorizations and Detail keys, and nothing here
 * checks that they agree with one another or are non-null. Both classes implement Serializable
 * with fixed identifiers. Because the inner result is a non-static inner class, it carries a
 * reference to its outer response, so serializing the result also writes the envelope.
 */
package com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.operations.Authorization;
import com.obledor.android.core.model.network.objects.operations.Combination;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseOperationAuthorizeDetail extends ResponseObject implements Serializable {

    /**
     * Fixed serialization identifier; changing it makes previously serialized copies of this
     * response fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -1357883354973910809L;

    @SerializedName("Result")
    private ResponseOperationAuthorizeDetailResult result;

    /**
     * Envelope values come first and the payload last, the same order as the other responses in
     * this group that take a result. Result is stored as given, null included.
     */
    public ResponseOperationAuthorizeDetail(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String userMessage, String operationId, ProgressObj progressObj, Boolean isEncrypted, String sessionValidationToken, ResponseOperationAuthorizeDetailResult result) {
        super(errorObj, messages, metaInfoObj, userMessage, operationId, progressObj, isEncrypted, sessionValidationToken);
        this.result = result;
    }

    public ResponseOperationAuthorizeDetailResult getResult() {
        return result;
    }

    public void setResult(ResponseOperationAuthorizeDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseOperationAuthorizeDetail{" +
                "result=" + result +
                '}';
    }

    /**
     * Creating an instance outside Gson needs an enclosing response, as in outer.new
     * ResponseOperationAuthorizeDetailResult(...).
     */
    public class ResponseOperationAuthorizeDetailResult extends ResponseResultObject implements Serializable {

        /**
         * Kept separate from the outer identifier because the nested class is serialized as its
         * own class with its own identifier.
         */
        private static final long serialVersionUID = -1802515994638272795L;

        @SerializedName("Combinations")
        private List<Combination> combinations;

        @SerializedName("Authorizations")
        private List<Authorization> authorizations;

        @SerializedName("Detail")
        private OperationDetail operationDetail;

        /**
         * Assigns each argument by reference. The getters then return those same lists and that
         * same object, so edits made through them change this result.
         */
        public ResponseOperationAuthorizeDetailResult(List<ExtendedPropertie> extendedProperties, List<Combination> combinations, List<Authorization> authorizations, OperationDetail operationDetail) {
            super(extendedProperties);
            this.combinations = combinations;
            this.authorizations = authorizations;
            this.operationDetail = operationDetail;
        }

        public List<Authorization> getAuthorizations() {
            return authorizations;
        }

        public List<Combination> getCombinations() {
            return combinations;
        }

        public OperationDetail getOperationDetail() {
            return operationDetail;
        }

        public void setAuthorizations(List<Authorization> authorizations) {
            this.authorizations = authorizations;
        }

        public void setCombinations(List<Combination> combinations) {
            this.combinations = combinations;
        }


        public void setOperationDetail(OperationDetail operationDetail) {
            this.operationDetail = operationDetail;
        }

        @Override
        public String toString() {
            // Prints all three parts through their own toString methods; a null part appears as
            // the text null.
            return "ResponseOperationAuthorizeDetailResult{" +
                    "combinations=" + combinations +
                    ", authorizations=" + authorizations +
                    ", operationDetail=" + operationDetail +
                    '}';
        }
    }
}
