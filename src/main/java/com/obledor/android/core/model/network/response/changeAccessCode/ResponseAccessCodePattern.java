/*
 * Holds the server reply that carries a list of access-code patterns, read by Gson. The outer
 * class keeps the shared reply fields through ResponseObject and adds one nested result. The
 * result holds the pattern list. There is no explicit serialVersionUID, so Java serialization
 * works out one from the class shape, and any change to the class changes it.
 */
package com.obledor.android.core.model.network.response.changeAccessCode;

import com.obledor.android.core.model.network.objects.accessCodePattern.AccessCodePattern;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAccessCodePattern extends ResponseObject implements Serializable {

    /**
     * Gson fills this from the JSON key "Result". Renaming the Java field is harmless, but
     * changing the annotation text breaks the mapping.
     */
    @SerializedName("Result")
    private ResponseAccessCodePatternResult result;

    /**
     * This is a non-static inner class, so Java code must build it through an outer instance, as
     * in reply.new ResponseAccessCodePatternResult(props, list). Serializing it also writes the
     * enclosing reply.
     */
    public class ResponseAccessCodePatternResult extends ResponseResultObject implements Serializable {

        /**
         * Maps the JSON key "AccessCodesPattern" (plural "Codes") to this list. The list is stored
         * and returned as given, so null stays null.
         */
        @SerializedName("AccessCodesPattern")
        private List<AccessCodePattern> accessCodePatternList;

        /**
         * Hands the extended properties to ResponseResultObject and keeps the list reference as
         * passed.
         */
        public ResponseAccessCodePatternResult(List<ExtendedPropertie> extendedPropertieList, List<AccessCodePattern> accessCodePatternList) {
            super(extendedPropertieList);
            this.accessCodePatternList = accessCodePatternList;
        }

        public List<AccessCodePattern> getAccessCodePatternList() {
            return accessCodePatternList;
        }

        public void setAccessCodePatternList(List<AccessCodePattern> accessCodePatternList) {
            this.accessCodePatternList = accessCodePatternList;
        }

        @Override
        public String toString() {
            return "ResponseAccessCodePatternResult{" +
                    "accessCodePatternList=" + accessCodePatternList +
                    '}';
        }
    }

    public ResponseAccessCodePattern(ErrorObj error, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String callerId, String requestId, ProgressObj progress, Boolean isSuccess, String responseId, ResponseAccessCodePatternResult result) {
        super(error, apiMessagesList, metaInfo, callerId, requestId, progress, isSuccess, responseId);
        this.result = result;
    }

    public ResponseAccessCodePatternResult getResult() {
        return result;
    }

    public void setResult(ResponseAccessCodePatternResult result) {
        this.result = result;
    }

    /**
     * Prints only the result. The inherited fields such as error and requestId are left out
     * because super.toString() is never called.
     */
    @Override
    public String toString() {
        return "ResponseAccessCodePattern{" +
                "result=" + result +
                '}';
    }
}
