/*
 * Holds a parsed rewards onboarding reply whose "Result" object carries a single flag,
 * "EntryFlag". Gson fills the fields by their keys. The @Expose marks only take effect when the
 * Gson instance is built to exclude unexposed fields, and even then both marked fields here are
 * still read.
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

public class ResponseRewardsGetOnboarding extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseRewardsGetOnboardingResult Result;

    public ResponseRewardsGetOnboardingResult getResult() {
        return Result;
    }

    public void setResult(ResponseRewardsGetOnboardingResult result) {
        Result = result;
    }

    /**
     * None of the four constructors sets Result. It stays null until Gson or setResult fills it,
     * so callers should check getResult() for null.
     */
    public ResponseRewardsGetOnboarding(ErrorObj error, List<ApiMessages> apiMessages,
                                        MetaInfoObj metaData, String apiWarningMessages,
                                        String exceptions, ProgressObj progress,
                                        Boolean success, String processId) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId);
    }

    public ResponseRewardsGetOnboarding(ErrorObj error, List<ApiMessages> apiMessages,
                                        Boolean success, MetaInfoObj metaData, String exceptions) {
        super(error, apiMessages, success, metaData, exceptions);
    }

    public ResponseRewardsGetOnboarding(ErrorObj error, List<ApiMessages> apiMessages, Boolean success,
                                        MetaInfoObj metaData, String exceptions, ProgressObj progress) {
        super(error, apiMessages, success, metaData, exceptions, progress);
    }

    /**
     * Works like the first constructor, but also passes the headers map to the superclass.
     */
    public ResponseRewardsGetOnboarding(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData,
                                        String apiWarningMessages, String exceptions, ProgressObj progress,
                                        Boolean success, String processId, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId, headers);
    }

    /**
     * Inner result Object
     */
    public static class ResponseRewardsGetOnboardingResult implements Serializable
    {
        /**
         * This is a primitive boolean, so a reply without the "EntryFlag" key leaves it false.
         */
        @Expose
        @SerializedName("EntryFlag")
        private  boolean EntryFlag;

        /**
         * The result class declares no constructor, so it gets the implicit no-argument one.
         */
        public boolean isEntryFlag() {
            return EntryFlag;
        }

        public void setEntryFlag(boolean entryFlag) {
            EntryFlag = entryFlag;
        }


    }
}
