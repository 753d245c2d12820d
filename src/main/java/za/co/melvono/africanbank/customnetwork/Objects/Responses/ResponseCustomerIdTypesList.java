/*
 * Holds the reply for a list of customer id types. Gson fills the inherited envelope, including
 * transaction id, progress and customer id, and turns the "Items" array of the "Result" object
 * into a list of key/value entries. Callers go from getResult() to getItems().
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

public class ResponseCustomerIdTypesList extends ResponseObject implements Serializable {

    /**
     * This field is null when the reply has no "Result" key, so check it before calling
     * getItems().
     */
    @SerializedName("Result") private ResponseCustomerIdTypesListResult Result;

    public ResponseCustomerIdTypesList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String transactionId, ProgressObj progress, Boolean success, String customerId, ResponseCustomerIdTypesListResult result) {
        super(error, apiMessages, metaInfo, sessionId, transactionId, progress, success, customerId);
        Result = result;
    }

    public ResponseCustomerIdTypesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCustomerIdTypesListResult result) {
        Result = result;
    }

    /**
     * The class is static, so it can be built and deserialised without an enclosing response.
     */
    public static class ResponseCustomerIdTypesListResult extends ResponseResultObject implements Serializable {

        /**
         * The field is declared as ArrayList rather than List, so any replacement passed to
         * setItems must be an ArrayList. The getter hands back this same list, not a copy.
         */
        @SerializedName("Items") private ArrayList<GenericKeyValueItem> items;

        public ResponseCustomerIdTypesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
