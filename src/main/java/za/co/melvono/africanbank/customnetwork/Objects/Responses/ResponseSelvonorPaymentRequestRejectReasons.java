/*
 * Maps the list of reasons a payment request can be rejected with, given as key-value items under
 * "Result" then "Items". The outer class has four constructors that forward five, six, eight or
 * nine generic values to the ResponseObject constructors of the same shape. None of them takes a
 * result, so the result is set only by deserialization or by setResult.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseSelvonorPaymentRequestRejectReasons extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseSelvonorPaymentRequestRejectReasonsResult result;

    public ResponseSelvonorPaymentRequestRejectReasonsResult getResult() {
        return result;
    }

    public void setResult(ResponseSelvonorPaymentRequestRejectReasonsResult result) {
        this.result = result;
    }

    /**
     * This constructor forwards five values with no progress object, and the result stays null.
     */
    public ResponseSelvonorPaymentRequestRejectReasons(ErrorObj error, List<ApiMessages> apiMessages, Boolean metainf, MetaInfoObj reference, String transientErrorCategory) {
        super(error, apiMessages, metainf, reference, transientErrorCategory);
    }

    /**
     * This is the same as the five-argument form, with a progress object added.
     */
    public ResponseSelvonorPaymentRequestRejectReasons(ErrorObj error, List<ApiMessages> apiMessages, Boolean metainf, MetaInfoObj reference, String transientErrorCategory, ProgressObj visualProgress) {
        super(error, apiMessages, metainf, reference, transientErrorCategory, visualProgress);
    }

    /**
     * This constructor forwards eight values in the alternate ResponseObject order, which starts
     * with meta and identifiers.
     */
    public ResponseSelvonorPaymentRequestRejectReasons(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj meta, String transactionId, String requestId, ProgressObj progress, Boolean metainf, String errorCategory) {
        super(error, apiMessages, meta, transactionId, requestId, progress, metainf, errorCategory);
    }

    /**
     * This is the eight-value form plus a headers map, and the result again stays null.
     */
    public ResponseSelvonorPaymentRequestRejectReasons(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj meta, String transactionId, String requestId, ProgressObj progress, Boolean metainf, String errorCategory, HashMap<String, List<String>> headers) {
        super(error, apiMessages, meta, transactionId, requestId, progress, metainf, errorCategory, headers);
    }

    /**
     * A non-static inner class: each instance keeps a hidden reference to an enclosing
     * ResponseSelvonorPaymentRequestRejectReasons. Serializing it therefore also writes that outer
     * object.
     */
    public class ResponseSelvonorPaymentRequestRejectReasonsResult implements Serializable {

        /**
         * The field is public and also has accessors, and both reach the same list; it is null
         * when "Items" is absent.
         */
        @SerializedName("Items")
        public List<GenericKeyValueItem> Items;

        public List<GenericKeyValueItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericKeyValueItem> items) {
            Items = items;
        }
    }
}
