/*
 * Models the reply to a save-for-later request, returning two identifiers under "Result":
 * "ProcessId" and "ApplicationID". The envelope values go to ResponseObject through its
 * six-argument constructor, and Gson fills the rest by reflection from the annotated keys. Both
 * identifiers are plain strings, so callers compare or forward them as text, and each is null when
 * its key is missing.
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

public class ResponsePocketsUserSaveForLater extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePocketsUserSaveForLaterResult Result;

    public ResponsePocketsUserSaveForLater(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken, ProgressObj progressObj, ResponsePocketsUserSaveForLaterResult result) {
        super(error, apiMessages, success, metaInfo, sessionToken, progressObj);
        Result = result;
    }

    public ResponsePocketsUserSaveForLaterResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserSaveForLaterResult result) {
        Result = result;
    }

    public static class ResponsePocketsUserSaveForLaterResult extends ResponseResultObject implements Serializable {

        @SerializedName("ProcessId")
        private String processId;

        /**
         * The key spells the suffix "ID" in capitals, unlike "ProcessId". Gson matches keys
         * case-sensitively, so a payload that used "ApplicationId" would leave this field null.
         */
        @SerializedName("ApplicationID")
        private String applicationID;


        /**
         * Parameter order is processId then applicationID. Both are String, so swapping them
         * compiles without any warning.
         */
        public ResponsePocketsUserSaveForLaterResult(List<ExtendedPropertie> extendedProperties, String processId, String applicationID) {
            super(extendedProperties);
            this.processId = processId;
            this.applicationID = applicationID;
        }

        public String getApplicationID() {
            return applicationID;
        }

        public String getProcessId() {
            return processId;
        }

        public void setApplicationID(String applicationID) {
            this.applicationID = applicationID;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
