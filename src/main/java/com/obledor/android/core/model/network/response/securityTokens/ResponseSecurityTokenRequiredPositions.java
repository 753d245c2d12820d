/*
 * Models a response whose Result key holds three Boolean flags keyed SMSToken, MatrixCard and
 * Token, plus a list of Integer token positions and a CardPositions object. Gson maps each JSON
 * key to the field named in its annotation. The outer class forwards the shared response fields to
 * ResponseObject and keeps the result. The inner class forwards extended properties to
 * ResponseResultObject. Because the result class is inner and non-static, it can only be created
 * through an enclosing instance, as outer.new ResponseSecurityTokenRequiredPositionsResult(...).
 */
package com.obledor.android.core.model.network.response.securityTokens;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.securityTokens.CardPositions;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseSecurityTokenRequiredPositions extends ResponseObject {

    /**
     * Fixes the serialization version, so Java serialization does not derive one from the class
     * shape; changing it makes instances serialized under the old value fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseSecurityTokenRequiredPositionsResult result;

    public ResponseSecurityTokenRequiredPositions(ErrorObj error, List<ApiMessages> apiMessagesList, Boolean success, MetaInfoObj metaInfo, String exceptionMessage, ResponseSecurityTokenRequiredPositionsResult result) {
        super(error, apiMessagesList, success, metaInfo, exceptionMessage);
        this.result = result;
    }

    public ResponseSecurityTokenRequiredPositionsResult getResult() {
        return result;
    }

    public void setResult(ResponseSecurityTokenRequiredPositionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Shows only the result; the error, messages and other fields kept by ResponseObject do
        // not appear in this text.
        return "ResponseSecurityTokenRequiredPositions{" +
                "result=" + result +
                '}';
    }


    public class ResponseSecurityTokenRequiredPositionsResult extends ResponseResultObject implements Serializable {


        /**
         * Separate version number for the result class, so the rule above applies to it
         * independently of the outer class.
         */
        private static final long serialVersionUID = 1223280674027195522L;
        /**
         * The field name keeps the key's capitals after a lowercase s, which is why the accessors
         * are getsMSToken and setsMSToken.
         */
        @SerializedName("SMSToken")
        private Boolean sMSToken;
        @SerializedName("MatrixCard")
        private Boolean matrixCard;
        @SerializedName("Token")
        private Boolean token;
        /**
         * Declared as ArrayList rather than List, so the constructor and setter accept only
         * ArrayList instances.
         */
        @SerializedName("TokenPositions")
        private ArrayList<Integer> tokenPositions;
        @SerializedName("CardPositions")
        private CardPositions cardPositions;

        public ResponseSecurityTokenRequiredPositionsResult(List<ExtendedPropertie> extendedProperties, Boolean sMSToken, Boolean matrixCard, Boolean token, ArrayList<Integer> tokenPositions, CardPositions cardPositions) {
            super(extendedProperties);
            // The empty list is overwritten a few lines below, so the field ends up holding the
            // caller's list, or null if null was passed.
            this.tokenPositions = new ArrayList<>();
            this.sMSToken = sMSToken;
            this.matrixCard = matrixCard;
            this.token = token;
            this.tokenPositions = tokenPositions;
            this.cardPositions = cardPositions;
        }

        public CardPositions getCardPositions() {
            return cardPositions;
        }

        public Boolean getMatrixCard() {
            return matrixCard;
        }

        public Boolean getToken() {
            return token;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * object.
         */
        public ArrayList<Integer> getTokenPositions() {
            return tokenPositions;
        }

        public Boolean getsMSToken() {
            return sMSToken;
        }

        public void setCardPositions(CardPositions cardPositions) {
            this.cardPositions = cardPositions;
        }

        public void setMatrixCard(Boolean matrixCard) {
            this.matrixCard = matrixCard;
        }

        public void setToken(Boolean token) {
            this.token = token;
        }

        public void setTokenPositions(ArrayList<Integer> tokenPositions) {
            this.tokenPositions = tokenPositions;
        }

        public void setsMSToken(Boolean sMSToken) {
            this.sMSToken = sMSToken;
        }

        @Override
        public String toString() {
            return "ResponseSecurityTokenRequiredPositionsResult{" +
                    "sMSToken=" + sMSToken +
                    ", matrixCard=" + matrixCard +
                    ", token=" + token +
                    ", tokenPositions=" + tokenPositions +
                    ", cardPositions=" + cardPositions +
                    '}';
        }
    }
}
