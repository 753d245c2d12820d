/*
 * Holds the JSON reply whose Result carries a process id and an application ID, both as strings,
 * next to the envelope fields of the base ResponseObject. Because ProcessId is a String here, Gson
 * accepts either a JSON number or text for it. The outer constructors only choose a base
 * constructor and then store the result.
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

public class ResponsePocketsUserAddUpdate extends ResponseObject implements Serializable {


    /**
     * Envelope values pass to the base class in parameter order, ending with success and server
     * date, then result is kept.
     */
    public ResponsePocketsUserAddUpdate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserAddUpdateResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Stays null if the reply lacks a Result key, so callers should test it first.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddUpdateResult Result;

    public ResponsePocketsUserAddUpdateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddUpdateResult result) {
        Result = result;
    }

    /**
     * Overload without response id, progress or server date. Success is the third argument.
     */
    public ResponsePocketsUserAddUpdate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserAddUpdateResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    /**
     * As above, with progress also passed to the base class.
     */
    public ResponsePocketsUserAddUpdate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponsePocketsUserAddUpdateResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }


    /**
     * The extended properties go to the base ResponseResultObject. The two string fields are
     * private and reached only through the accessors below.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserAddUpdateResult extends ResponseResultObject implements Serializable  {

        public ResponsePocketsUserAddUpdateResult(List<ExtendedPropertie> extendedPropertiesList, String processId, String applicationID) {
            super(extendedPropertiesList);
            ProcessId = processId;
            ApplicationID = applicationID;
        }

        /**
         * Either field stays null when its key is absent from the JSON.
         */
        @SerializedName("ProcessId") private String ProcessId;
        @SerializedName("ApplicationID") private String ApplicationID;

        public String getApplicationID() {
            return ApplicationID;
        }

        public String getProcessId() {
            return ProcessId;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setProcessId(String processId) {
            ProcessId = processId;
        }
    }
}
