/*
 * Holds the reply to a save call whose Result carries a single Saved flag. The envelope and
 * headers go to ResponseObject, and the constructor takes the result object directly. Gson fills
 * Saved from the key of the same name inside Result.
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

public class ResponseKycForeignersInformationSave extends ResponseObject implements Serializable {

    // region Variables
    @SerializedName("Result")
    private ResponseKycForeignersInformationSaveResult Result;
    // endregion

    // region Constructor
    public ResponseKycForeignersInformationSave(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, HashMap<String, List<String>> headers, ResponseKycForeignersInformationSaveResult result) {
        // The envelope, headers included, goes to ResponseObject first. Only then is the result
        // stored.
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message, headers);
        Result = result;
    }
    // endregion

    // region Methods
    public ResponseKycForeignersInformationSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseKycForeignersInformationSaveResult result) {
        Result = result;
    }
    // endregion

    // region Nested Types

    public static class ResponseKycForeignersInformationSaveResult implements Serializable {

        // region Variables
        @SerializedName("Saved")
        private Boolean saved;
        // endregion

        // region Methods
        public Boolean getSaved() {
            // Returns null rather than false when the reply lacks the key, so a caller should
            // compare with Boolean.TRUE instead of unboxing.
            return saved;
        }

        /**
         * The setter overwrites the parsed value, so later reads see whatever was set last.
         */
        public void setSaved(Boolean saved) {
            this.saved = saved;
        }
        // endregion
    }

    // endregion
}
