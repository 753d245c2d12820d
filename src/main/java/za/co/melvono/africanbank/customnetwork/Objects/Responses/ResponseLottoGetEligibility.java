/*
 * Models the reply to a lotto eligibility check, whose "Result" object carries an eligibility flag
 * and a message. Four constructors mirror the ResponseObject overloads and only build the
 * envelope. None of them sets Result, so it is filled by Gson while parsing or later through
 * setResult, and until then getResult() returns null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseLottoGetEligibility extends ResponseObject implements Serializable {

    /**
     * The field has the same simple name as the nested type Result. Java tells the two apart by
     * context, so here Result is the field in expressions and the type in declarations.
     */
    @Expose
    @SerializedName("Result")
    public Result Result;

    /**
     * Eight-argument envelope constructor; the result is left null.
     */
    public ResponseLottoGetEligibility(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                       String loggerGuid, String returnMessage, ProgressObj progress,
                                       Boolean succeed, String returnCode) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, succeed, returnCode);
    }

    /**
     * The return type is written as ResponseLottoGetEligibility.Result to name the nested type
     * plainly beside the field of the same name.
     */
    public ResponseLottoGetEligibility.Result getResult() {
        return Result;
    }

    public void setResult(ResponseLottoGetEligibility.Result result) {
        Result = result;
    }

    /**
     * Five-argument overload with succeed ahead of metaInfo; the result is left null.
     */
    public ResponseLottoGetEligibility(ErrorObj error, List<ApiMessages> messages, Boolean succeed, MetaInfoObj metaInfo, String returnCode) {
        super(error, messages, succeed, metaInfo, returnCode);
    }

    public ResponseLottoGetEligibility(ErrorObj error, List<ApiMessages> messages, Boolean succeed, MetaInfoObj metaInfo, String returnCode, ProgressObj progress) {
        super(error, messages, succeed, metaInfo, returnCode, progress);
    }

    /**
     * Widest overload, adding the cookies map, and like the others it leaves Result unset.
     */
    public ResponseLottoGetEligibility(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                       String loggerGuid, String returnMessage, ProgressObj progress,
                                       Boolean succeed, String returnCode, HashMap<String, List<String>> cookies) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, succeed, returnCode, cookies);
    }


    /**
     * Serializable, so Java serialization of the outer response works once this is set.
     */
    public static class Result implements Serializable {

        @Expose
        @SerializedName("Message")
        public String Message;

        /**
         * Primitive boolean, so a missing or null "Eligibility" key reads as false, the same as a
         * reply that reports no eligibility.
         */
        @Expose
        @SerializedName("Eligibility")
        public boolean Eligibility;

        public String getMessage() {
            return Message;
        }

        public boolean isEligibility() {
            return Eligibility;
        }

        public void setEligibility(boolean eligibility) {
            Eligibility = eligibility;
        }

        public void setMessage(String message) {
            Message = message;
        }

    }

}
