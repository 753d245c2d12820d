/*
 * Holds the JSON reply whose Result carries a numeric process id and an application ID string,
 * next to the envelope fields kept by the base ResponseObject. Gson writes the nested fields
 * directly, and the accessors read and write those same fields.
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

public class ResponsePocketsUserAddProcessExecute extends ResponseObject implements Serializable {


    /**
     * Envelope arguments go to the base constructor in parameter order: ids, then progress,
     * success and server date.
     */
    public ResponsePocketsUserAddProcessExecute(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserAddProcessExecuteResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Left null when the reply has no Result key, so check it before calling getProcessId or
     * getApplicationID.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddProcessExecuteResult Result;

    public ResponsePocketsUserAddProcessExecuteResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddProcessExecuteResult result) {
        Result = result;
    }

    /**
     * Overload without response id, progress or server date. Success is the third argument here.
     */
    public ResponsePocketsUserAddProcessExecute(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserAddProcessExecuteResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponsePocketsUserAddProcessExecute(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponsePocketsUserAddProcessExecuteResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }


    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserAddProcessExecuteResult extends ResponseResultObject implements Serializable  {

        /**
         * ProcessId is an Integer in this class, so Gson must be able to read the JSON value as an
         * int. Non-numeric text makes deserialization fail.
         */
        public ResponsePocketsUserAddProcessExecuteResult(List<ExtendedPropertie> extendedPropertiesList, Integer processId, String applicationID) {
            super(extendedPropertiesList);
            ProcessId = processId;
            ApplicationID = applicationID;
        }

        /**
         * Both fields are public as well as having accessors, so code can also set them directly.
         * An absent key leaves either one null, and unboxing a null ProcessId into an int throws
         * NullPointerException.
         */
        @SerializedName("ProcessId") public Integer ProcessId;
        @SerializedName("ApplicationID") public String ApplicationID;

        public String getApplicationID() {
            return ApplicationID;
        }

        public Integer getProcessId() {
            return ProcessId;
        }

        public void setApplicationID(String applicationID) {
            ApplicationID = applicationID;
        }

        public void setProcessId(Integer processId) {
            ProcessId = processId;
        }
    }
}
