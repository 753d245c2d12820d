/*
 * Models the response that starts a registration. The shared envelope comes from ResponseObject,
 * and the nested result carries an onboarding application, with its identifier and process state,
 * plus a poll result whose type is borrowed from the consent-poll response. Gson fills the fields
 * by their JSON keys. The constructors only forward envelope values, so Result stays null until
 * parsing or setResult supplies it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseRegisterInitialize extends ResponseObject implements Serializable {
    /**
     * Mapped from the JSON key "Result"; it is null when the payload lacks that key.
     */
    @SerializedName("Result")
    private ResponseRegisterInitializeResult Result;

    /**
     * The four constructors mirror the ResponseObject ones and differ in whether a request id,
     * version, progress and response headers are passed.
     */
    public ResponseRegisterInitialize(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String reference,
                                      String requestId, ProgressObj progress, Boolean success, String version) {
        super(error, apiMessages, metaInfo, reference, requestId, progress, success, version);
    }

    public ResponseRegisterInitialize(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String reference) {
        super(error, apiMessages, success, metaInfo, reference);
    }

    public ResponseRegisterInitialize(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress) {
        super(error, apiMessages, success, metaInfo, reference, progress);
    }

    public ResponseRegisterInitialize(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo,
                                      String reference, String requestId, ProgressObj progress, Boolean success, String version, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, reference, requestId, progress, success, version, headers);
    }

    /**
     * Holds two independent parts. Either may be null, so callers must check each before use.
     */
    public static class ResponseRegisterInitializeResult implements Serializable {
        @SerializedName("OnboardingApplication")
        private OnboardingApplication onboardingApplication;
        /**
         * Reuses ResponseGetConsentPoll.Result, so the JSON under "PollResult" must match that
         * type's fields, and changes to that class change this parse too.
         */
        @SerializedName("PollResult")
        private ResponseGetConsentPoll.Result pollResult;


        public OnboardingApplication getOnboardingApplication() {
            return onboardingApplication;
        }

        public ResponseGetConsentPoll.Result getPollResult() {
            return pollResult;
        }

        public void setOnboardingApplication(OnboardingApplication onboardingApplication) {
            this.onboardingApplication = onboardingApplication;
        }

        public void setPollResult(ResponseGetConsentPoll.Result pollResult) {
            this.pollResult = pollResult;
        }

    }

    /**
     * Identifies the application created by this step. Both fields are boxed, so a missing key
     * leaves null rather than a default value.
     */
    public static class OnboardingApplication implements Serializable {
        @SerializedName("ApplicationID")
        private String applicationID;

        /**
         * Boxed Integer: unboxing a null processState into an int throws, so check for null first.
         */
        @SerializedName("ProcessState")
        private Integer processState;

        public String getApplicationID() {
            return applicationID;
        }

        public Integer getProcessState() {
            return processState;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setProcessState(Integer processState) {
            this.processState = processState;
        }
    }

    public ResponseRegisterInitializeResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterInitializeResult result) {
        Result = result;
    }

}
