/*
 * Gson-mapped response for reading SMS daily limits: the ResponseObject envelope plus a "Result"
 * object that extends ResponseResultObject and carries a Limits value. Unlike the rollover
 * responses, every constructor takes the result and stores it after the super call, so an object
 * built in code has Result set at once. Data goes from the JSON keys "Result" and "Limits" into
 * these fields and out through getResult().getLimits().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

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

import za.co.melvono.africanbank.Objects.Limits;

public class ResponseSMSDailyLimitsRetrieve extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSMSDailyLimitsRetrieveResult Result;

    public ResponseSMSDailyLimitsRetrieve(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String status, String responseObject, ProgressObj progress, Boolean userMessageValidation, String userMessage, ResponseSMSDailyLimitsRetrieveResult result) {
        super(error, apiMessages, metaInfo, status, responseObject, progress, userMessageValidation, userMessage);
        // Assigned after super() because Java requires the super call first; a null result is
        // stored as given.
        this.Result = result;
    }

    /**
     * The extended properties go to ResponseResultObject; limits comes from the "Limits" key and
     * is null when that key is absent.
     */
    public static class ResponseSMSDailyLimitsRetrieveResult extends ResponseResultObject implements Serializable {

        /**
         * The public field and its getter and setter all refer to the same value.
         */
        @SerializedName("Limits")
        public Limits limits;

        public ResponseSMSDailyLimitsRetrieveResult(List<ExtendedPropertie> properties, Limits limits) {
            super(properties);
            this.limits = limits;
        }

        public Limits getLimits() {
            return limits;
        }

        public void setLimits(Limits limits) {
            this.limits = limits;
        }
    }

    public ResponseSMSDailyLimitsRetrieveResult getResult() {
        return Result;
    }

    public void setResult(ResponseSMSDailyLimitsRetrieveResult result) {
        Result = result;
    }

    /**
     * Same as the first constructor but with a ready flag instead of a status and user message.
     */
    public ResponseSMSDailyLimitsRetrieve(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject, ResponseSMSDailyLimitsRetrieveResult result) {
        super(error, apiMessages, ready, metaInfo, responseObject);
        Result = result;
    }

    public ResponseSMSDailyLimitsRetrieve(ErrorObj error, List<ApiMessages> apiMessages, Boolean ready, MetaInfoObj metaInfo, String responseObject, ProgressObj progress, ResponseSMSDailyLimitsRetrieveResult result) {
        super(error, apiMessages, ready, metaInfo, responseObject, progress);
        Result = result;
    }
}
