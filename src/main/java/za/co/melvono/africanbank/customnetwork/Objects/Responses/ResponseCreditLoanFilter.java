/*
 * Models a reply whose Result body carries two strings, an offer product type and a step name,
 * each bound to a JSON key by Gson. The outer object passes the five envelope values (error,
 * messages, success flag, meta info, session token) to ResponseObject and stores the result. The
 * result passes extended properties to ResponseResultObject and exposes both strings through
 * getters and setters.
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

public class ResponseCreditLoanFilter extends ResponseObject implements Serializable {
    /**
     * The field shares its type's name. It stays null when the reply has no Result key.
     */
    @SerializedName("Result")
    private Result Result;

    public ResponseCreditLoanFilter(ErrorObj errorObj, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfo, String sessionToken, Result result) {
        super(errorObj, messagesList, success, metaInfo, sessionToken);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * A non-static inner class, so building one in Java code needs an existing
     * ResponseCreditLoanFilter, as in response.new Result(...).
     */
    public class Result extends ResponseResultObject implements Serializable {

        @SerializedName("OfferProductType")
        private String OfferProductType;

        @SerializedName("StepName")
        private String StepName;

        /**
         * The parameters come as stepName then offerProductType, the reverse of the field order.
         * Both are Strings, so swapping the arguments still compiles but stores each value in the
         * other field.
         */
        public Result(List<ExtendedPropertie> extendedProperties, String stepName, String offerProductType) {
            super(extendedProperties);
            StepName = stepName;
            OfferProductType = offerProductType;
        }

        public String getOfferProductType() {
            return OfferProductType;
        }

        public String getStepName() {
            return StepName;
        }

        public void setOfferProductType(String offerProductType) {
            OfferProductType = offerProductType;
        }

        public void setStepName(String stepName) {
            StepName = stepName;
        }
    }
}
