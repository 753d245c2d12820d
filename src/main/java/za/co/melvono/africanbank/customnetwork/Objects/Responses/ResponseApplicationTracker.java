/*
 * Models the body of an application-tracker reply. The outer response passes the shared error,
 * message, success, meta, UI-message and progress values to its parent and adds one Result. That
 * Result holds a list of Trackers entries, each a pair of step status and step name strings. The
 * @SerializedName strings are the JSON keys Gson maps to each field, so changing one changes which
 * key is read or written, while renaming only the Java field does not.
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

public class ResponseApplicationTracker extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplicationTrackerResult Result;

    public ResponseApplicationTracker(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ResponseApplicationTrackerResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ResponseApplicationTrackerResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplicationTrackerResult result) {
        this.Result = result;
    }

    public static class ResponseApplicationTrackerResult extends ResponseResultObject implements Serializable {

        @SerializedName("Trackers")
        private List<Trackers> Trackers;


        public ResponseApplicationTrackerResult(List<ExtendedPropertie> extendedProperties, List<Trackers> trackers) {
            super(extendedProperties);
            this.Trackers = trackers;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show in this
         * result.
         */
        public List<Trackers> getTrackers() {
            return Trackers;
        }

        public void setTrackers(List<Trackers> trackers) {
            this.Trackers = trackers;
        }

        public static class Trackers {

            @SerializedName("StepStatus")
            private String StepStatus;

            @SerializedName("StepName")
            private String StepName;

            /**
             * Status comes before name, and both are Strings, so swapping the two arguments
             * compiles and stores each value in the wrong field.
             */
            public Trackers(String stepStatus, String stepName) {
                StepStatus = stepStatus;
                StepName = stepName;
            }

            public String getStepName() {
                return StepName;
            }

            public String getStepStatus() {
                return StepStatus;
            }

            public void setStepName(String stepName) {
                StepName = stepName;
            }

            public void setStepStatus(String stepStatus) {
                StepStatus = stepStatus;
            }
        }
    }
}
