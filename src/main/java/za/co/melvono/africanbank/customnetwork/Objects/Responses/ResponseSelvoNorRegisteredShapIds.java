/*
 * Decodes the response that lists registered ids: ResponseObject gets the envelope and headers,
 * and the "Result" key becomes a nested object holding a single "RegisteredShapIdList" array of
 * RegisteredShapId entries.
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

import za.co.melvono.africanbank.Objects.RegisteredShapId;

/**
 * Response wrapper for listing registered SelvoNor ids; the envelope goes to ResponseObject, with
 * headers passed through.
 */
public class ResponseSelvoNorRegisteredShapIds extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private ResponseSelvoNorRegisteredShapIdsResult result;

    /**
     * The parameter names differ from those in the payment responses, but they line up position by
     * position with the nine-argument ResponseObject constructor, including the header map.
     */
    public ResponseSelvoNorRegisteredShapIds(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String requestReference, String correlationIdentifier, ProgressObj progressObj, Boolean success, String signature, HashMap<String, List<String>> headers, ResponseSelvoNorRegisteredShapIdsResult result) {
        super(errorObj, apiMessages, metaInfoObj, requestReference, correlationIdentifier, progressObj, success, signature, headers);
        this.result = result;
    }


    public ResponseSelvoNorRegisteredShapIdsResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvoNorRegisteredShapIdsResult result) {
        this.result = result;
    }


    /**
     * Has only the implicit no-argument constructor, which Gson calls, so each instance starts
     * with a null list until the JSON supplies one.
     */
    public static class ResponseSelvoNorRegisteredShapIdsResult implements Serializable {

        /**
         * A missing key leaves this null, and an empty array gives an empty list, so callers
         * should handle both cases before iterating.
         */
        @SerializedName("RegisteredShapIdList")
        @Expose
        private List<RegisteredShapId> RegisteredShapIdList;


        public List<RegisteredShapId> getRegisteredShapIdList() {
            return RegisteredShapIdList;
        }

        public void setRegisteredShapIdList(List<RegisteredShapId> RegisteredShapIdList) {
            this.RegisteredShapIdList = RegisteredShapIdList;
        }

    }

}
