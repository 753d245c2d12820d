/*
 * Carries the reply for customer relationship options, shaped like the id types and titles
 * replies. It has an eight-argument envelope from ResponseObject plus a "Result" whose "Items"
 * array Gson turns into GenericKeyValueItem entries. All fields can be changed, and the whole
 * object graph is Serializable.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseCustomerRelationshipsList extends ResponseObject implements Serializable {

    @SerializedName("Result") private ResponseCustomerRelationshipsListResult Result;

    /**
     * Passes the envelope fields to the base in this exact order; only this class keeps the
     * result.
     */
    public ResponseCustomerRelationshipsList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String transactionId, ProgressObj progress, Boolean success, String customerId, ResponseCustomerRelationshipsListResult result) {
        super(error, apiMessages, metaInfo, sessionId, transactionId, progress, success, customerId);
        Result = result;
    }

    public ResponseCustomerRelationshipsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCustomerRelationshipsListResult result) {
        Result = result;
    }

    /**
     * As a static nested type, it is constructed directly as new
     * ResponseCustomerRelationshipsListResult(...) without an outer instance.
     */
    public static class ResponseCustomerRelationshipsListResult extends ResponseResultObject implements Serializable {

        /**
         * An empty JSON array gives an empty list, while a missing key leaves null. Code that
         * iterates this list should handle both cases.
         */
        @SerializedName("Items") private ArrayList<GenericKeyValueItem> items;

        public ResponseCustomerRelationshipsListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        /**
         * Replaces the reference outright without taking a copy, so later changes to the passed
         * list are seen here.
         */
        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
