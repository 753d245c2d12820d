/*
 * Carries the reply to saving a user client: the shared ResponseObject envelope and a result
 * holding the client number under "ClientNumber". One constructor sets the envelope and the result
 * together, and a setter can replace the result later.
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

public class ResponseSaveUserClient extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSaveUserClientResult Result;


    /**
     * Envelope values go to the base constructor, and the result is stored as given, null
     * included.
     */
    public ResponseSaveUserClient(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, ResponseSaveUserClientResult result) {
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
        Result = result;
    }


    public ResponseSaveUserClientResult getResult() {
        return Result;
    }

    public void setResult(ResponseSaveUserClientResult result) {
        Result = result;
    }

    public static class ResponseSaveUserClientResult extends ResponseResultObject implements Serializable {

        /**
         * This field is public and also has accessors, so code may read or write it either way;
         * both reach the same field.
         */
        @SerializedName("ClientNumber")
        public String ClientNumber;

        /**
         * Extended properties go to ResponseResultObject. The client number is kept as text and is
         * not parsed as a number.
         */
        public ResponseSaveUserClientResult(List<ExtendedPropertie> extendedProperties, String clientNumber) {
            super(extendedProperties);
            ClientNumber = clientNumber;
        }

        public String getClientNumber() {
            return ClientNumber;
        }

        public void setClientNumber(String clientNumber) {
            ClientNumber = clientNumber;
        }
    }
}
