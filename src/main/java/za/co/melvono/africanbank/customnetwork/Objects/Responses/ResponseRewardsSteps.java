/*
 * Holds a parsed rewards steps reply whose "Result" object has an Id, a StepName and a "Steps"
 * array of RewardsSteps. Gson fills the fields by their keys. The @Expose marks only matter when
 * Gson is built to exclude unexposed fields. The field declarations sit between the accessors,
 * which has no effect on the JSON mapping.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.RewardsSteps;

public class ResponseRewardsSteps extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseRewardsStepsResult Result;

    public ResponseRewardsStepsResult getResult() {
        return Result;
    }

    public void setResult(ResponseRewardsStepsResult result) {
        Result = result;
    }

    /**
     * None of the four constructors sets Result. It stays null until Gson or setResult supplies
     * it.
     */
    public ResponseRewardsSteps(ErrorObj error, List<ApiMessages> apiMessages,
                                MetaInfoObj metaData, String apiWarningMessages,
                                String exceptions, ProgressObj progress,
                                Boolean success, String processId) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId);
    }

    public ResponseRewardsSteps(ErrorObj error, List<ApiMessages> apiMessages,
                                Boolean success, MetaInfoObj metaData, String exceptions) {
        super(error, apiMessages, success, metaData, exceptions);
    }

    public ResponseRewardsSteps(ErrorObj error, List<ApiMessages> apiMessages, Boolean success,
                                MetaInfoObj metaData, String exceptions, ProgressObj progress) {
        super(error, apiMessages, success, metaData, exceptions, progress);
    }

    /**
     * Works like the first constructor, but also passes the response headers map to the
     * superclass.
     */
    public ResponseRewardsSteps(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData,
                                String apiWarningMessages, String exceptions, ProgressObj progress,
                                Boolean success, String processId, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId, headers);
    }

    /**
     * Inner result Object
     */
    public static class ResponseRewardsStepsResult
    {
        /**
         * This is a primitive int, so a missing "Id" reads as 0.
         */
        @Expose
        @SerializedName("Id")
        private  int Id;

        /**
         * Returns the stored list itself, so changes the caller makes to it also change this
         * result.
         */
        public ArrayList<RewardsSteps> getSteps() {
            return Steps;
        }

        /**
         * Requires an ArrayList, not just any List, because the field is declared with that
         * concrete type.
         */
        public void setSteps(ArrayList<RewardsSteps> steps) {
            Steps = steps;
        }

        @Expose
        @SerializedName("Steps")
        private ArrayList<RewardsSteps> Steps;

        public int getId() {
            return Id;
        }

        public String getStepName() {
            return StepName;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setStepName(String stepName) {
            StepName = stepName;
        }

        /**
         * This is null when the JSON has no "StepName" key.
         */
        @Expose
        @SerializedName("StepName")
        private  String StepName;

    }

}
