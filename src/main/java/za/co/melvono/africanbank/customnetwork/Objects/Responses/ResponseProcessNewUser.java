/*
 * Holds the server's reply to starting a new user's process. The envelope fields go to
 * ResponseObject, and the nested result carries a process id and an application id, both as
 * strings, which Gson fills from the "ProcessId" and "ApplicationID" keys.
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

public class ResponseProcessNewUser extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseProcessNewUserResult Result;

    public ResponseProcessNewUser(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String Status, String StatusDescription, ProgressObj Progress, Boolean IsAuthenticated, String ErrorCode, ResponseProcessNewUserResult Result) {
        super(Error, Messages, MetaInfo, Status, StatusDescription, Progress, IsAuthenticated, ErrorCode);
        this.Result = Result;
    }

    public ResponseProcessNewUserResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseProcessNewUserResult Result) {
        this.Result = Result;
    }

    public static class ResponseProcessNewUserResult extends ResponseResultObject implements Serializable {

        /**
         * Kept as a String, unlike the Integer process id in the load-user result, so code that
         * compares the two must convert one side. The field is public as well as having accessors,
         * so it can be changed either way.
         */
        @SerializedName("ProcessId")
        public  String ProcessId;
        /**
         * The key ends in upper-case "ID", and Gson matches keys case-sensitively. A payload key
         * of "ApplicationId" would leave this field null.
         */
        @SerializedName("ApplicationID")
        public  String ApplicationID;

        /**
         * The parameter order is process id, then application id. Swapping the two String
         * arguments still compiles, but each value lands in the other's field.
         */
        public ResponseProcessNewUserResult(List<ExtendedPropertie> ExtendedProperties, String processId, String appId) {
            super(ExtendedProperties);
            this.ProcessId = processId;
            this.ApplicationID = appId;
        }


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
