/*
 * Models the reply to a rewards onboarding update. ResponseObject supplies the shared status,
 * messages and error fields, and Result adds an outcome message and a success flag for the update
 * itself. The four constructors only forward to matching ResponseObject overloads, so Result is
 * filled by Gson from the "Result" key or later through setResult.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseRewardsUpdateOnboarding extends ResponseObject implements Serializable {

    /**
     * Null until deserialization or setResult provides a value, so check it before reading the
     * message or flag.
     */
    @Expose
    @SerializedName("Result")
    private ResponseRewardsUpdateOnboardingResult Result;

    public ResponseRewardsUpdateOnboardingResult getResult() {
        return Result;
    }

    public void setResult(ResponseRewardsUpdateOnboardingResult result) {
        Result = result;
    }

    /**
     * Static and Serializable, so it can be created without an outer instance and is serialized
     * along with the response.
     */
    public static class ResponseRewardsUpdateOnboardingResult implements Serializable {
        @Expose
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;

        /**
         * Primitive boolean, so a missing "Successful" key leaves it false. This flag is separate
         * from the successful value the constructors hand to ResponseObject, and the two can
         * differ.
         */
        @Expose
        @SerializedName("Successful")
        private boolean Successful;

        public ResultMessage getResultMessage() {
                        return ResultMessage;
                }

        public boolean isSuccessful() {
            return Successful;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSuccessful(boolean successful) {
            Successful = successful;
        }
    }

    /**
     * None of the four constructors touches Result. They differ only in which status values they
     * supply and in argument order, with successful placed before metaInfo in the shorter forms.
     */
    public ResponseRewardsUpdateOnboarding(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle);
    }

    public ResponseRewardsUpdateOnboarding(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId) {
        super(error, messages, successful, metaInfo, exceptionId);
    }

    public ResponseRewardsUpdateOnboarding(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String exceptionId, ProgressObj progress) {
        super(error, messages, successful, metaInfo, exceptionId, progress);
    }

    public ResponseRewardsUpdateOnboarding(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle, HashMap<String, List<String>> invokePreCall) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle, invokePreCall);
    }
}
