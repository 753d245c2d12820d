/*
 * Models the reply to submitting a survey. The "Result" JSON object becomes the inner
 * ResponseSetSurveyResult, holding a boolean outcome and an integer store action. Envelope fields
 * go to ResponseObject through the same eight-argument constructor the available-survey response
 * uses. Callers read getResult(), then isResult() and getStoreAction() for the payload.
 */
package com.obledor.android.core.model.network.response.userEngagementHub;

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

public class ResponseSetSurvey extends ResponseObject implements Serializable {


    /**
     * The outer key is capitalized while the inner keys below are lower case; Gson matching is
     * case-sensitive, so each spelling must match the payload exactly.
     */
    @SerializedName("Result")
    private ResponseSetSurveyResult result;


    public ResponseSetSurvey(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String customerIdentification, String serverDate, ProgressObj progress, Boolean success, String requestDate, ResponseSetSurveyResult result) {
        super(error, messages, metaInfo, customerIdentification, serverDate, progress, success, requestDate);
        this.result = result;
    }

    public ResponseSetSurveyResult getResult() {
        return result;
    }

    public void setResult(ResponseSetSurveyResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseSetSurvey{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing ResponseSetSurvey
     * instance, and Java serialization carries that instance along.
     */
    public class ResponseSetSurveyResult extends ResponseResultObject implements Serializable {

        @SerializedName("result")
        private boolean result;

        @SerializedName("storeAction")
        private int storeAction;

        public ResponseSetSurveyResult(List<ExtendedPropertie> extendedProperties, boolean result, int storeAction) {
            super(extendedProperties);
            this.result = result;
            this.storeAction = storeAction;
        }

        public int getStoreAction() {
            return storeAction;
        }

        /**
         * The "is" prefix follows the JavaBeans convention for boolean getters; this is the inner
         * result flag, separate from the success value passed to the superclass.
         */
        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public void setStoreAction(int storeAction) {
            this.storeAction = storeAction;
        }

        @Override
        public String toString() {
            return "ResponseSetSurveyResult{" +
                    "result=" + result +
                    ", storeAction=" + storeAction +
                    '}';
        }
    }
}
