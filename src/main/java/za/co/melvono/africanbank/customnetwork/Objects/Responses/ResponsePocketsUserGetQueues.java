/*
 * Holds the JSON reply whose Result carries a list of CreationQueue entries under the key
 * "Queues", next to the envelope fields of the base ResponseObject. The outer constructors only
 * choose a base constructor and keep the result. The nested accessors hand out the stored list
 * itself.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.CreationQueue;

public class ResponsePocketsUserGetQueues extends ResponseObject implements Serializable {


    /**
     * Envelope values go to the base class in parameter order, then result is kept.
     */
    public ResponsePocketsUserGetQueues(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String responseId, ProgressObj progress, Boolean success, String serverDate, ResponsePocketsUserGetQueuesResult result) {
        super(error, messages, metaInfo, requestId, responseId, progress, success, serverDate);
        Result = result;
    }

    /**
     * Left null when the reply has no Result key.
     */
    @SerializedName("Result")
    private ResponsePocketsUserGetQueuesResult Result;

    public ResponsePocketsUserGetQueuesResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserGetQueuesResult result) {
        Result = result;
    }

    /**
     * Overload without response id, progress or server date. Success is the third argument.
     */
    public ResponsePocketsUserGetQueues(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponsePocketsUserGetQueuesResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponsePocketsUserGetQueues(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress, ResponsePocketsUserGetQueuesResult result) {
        super(error, messages, success, metaInfo, requestId, progress);
        Result = result;
    }


    /**
     * The extended properties go to the base ResponseResultObject. Queues is typed as ArrayList,
     * so Gson builds an ArrayList of CreationQueue for the "Queues" key.
     */
    @SuppressWarnings("WeakerAccess")
    public static class ResponsePocketsUserGetQueuesResult extends ResponseResultObject implements Serializable  {


        /**
         * Stores the given list reference as is, so later changes by the caller show through
         * getQueues.
         */
        public ResponsePocketsUserGetQueuesResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<CreationQueue> queues) {
            super(extendedPropertiesList);
            Queues = queues;
        }

        /**
         * Null when the key is absent. An empty JSON array gives an empty list instead.
         */
        @SerializedName("Queues") private ArrayList<CreationQueue> Queues;

        public ArrayList<CreationQueue> getQueues() {
            return Queues;
        }

        public void setQueues(ArrayList<CreationQueue> queues) {
            Queues = queues;
        }
    }
}
