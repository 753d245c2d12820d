/*
 * Holds the reply that lists pending applications. Envelope fields pass to the base response type,
 * and the "Result" key maps to a nested object whose "PendingApplication" key holds a list of
 * application search entries.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponsePendingApplication extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingApplicationResult Result;

    /**
     * This constructor calls the base constructor without a progress object, passing only the
     * error, the messages, the validity flag, the meta info and the server name.
     */
    public ResponsePendingApplication(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isValidApp, MetaInfoObj metaInfoObj, String serverName, ResponsePendingApplicationResult result) {
        super(errorObj, apiMessages, isValidApp, metaInfoObj, serverName);
        Result = result;
    }

    public ResponsePendingApplicationResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingApplicationResult result) {
        Result = result;
    }

    public static class ResponsePendingApplicationResult extends ResponseResultObject implements Serializable {

        /**
         * Null when the key is missing, while an empty JSON array gives an empty list, so check
         * for both before indexing.
         */
        @SerializedName("PendingApplication")
        private List<ResponsePrivateApplicationSearch> pendingApplication;

        public ResponsePendingApplicationResult(List<ExtendedPropertie> extendedProperties, List<ResponsePrivateApplicationSearch> pendingApplication) {
            super(extendedProperties);
            this.pendingApplication = pendingApplication;
        }

        public List<ResponsePrivateApplicationSearch> getPendingApplication() {
            return pendingApplication;
        }

        /**
         * Replaces the stored pending-application list with the one given; it is the only setter
         * on this class.
         */
        public void setApplicationId(List<ResponsePrivateApplicationSearch> pendingApplication) {
            this.pendingApplication = pendingApplication;
        }
    }



}
