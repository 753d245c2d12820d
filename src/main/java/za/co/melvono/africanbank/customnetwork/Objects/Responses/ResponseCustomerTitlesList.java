/*
 * Parses the reply for customer title options. Gson fills the envelope inherited from
 * ResponseObject and turns the "Items" array of the "Result" object into GenericKeyValueItem
 * entries. Code reads it through getResult().getItems(), and both levels expose setters.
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

public class ResponseCustomerTitlesList extends ResponseObject implements Serializable {

    /**
     * The annotation ties this field to the "Result" key, and an absent key leaves the field null.
     */
    @SerializedName("Result") private ResponseCustomerTitlesListResult Result;

    public ResponseCustomerTitlesList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String transactionId, ProgressObj progress, Boolean success, String customerId, ResponseCustomerTitlesListResult result) {
        super(error, apiMessages, metaInfo, sessionId, transactionId, progress, success, customerId);
        Result = result;
    }

    public ResponseCustomerTitlesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCustomerTitlesListResult result) {
        Result = result;
    }



    /**
     * Extends ResponseResultObject so that any extended properties in the reply sit beside the
     * items. It is static, so no outer instance is needed.
     */
    public static class ResponseCustomerTitlesListResult extends ResponseResultObject implements Serializable {

        /**
         * The field's type is ArrayList, so Gson builds an ArrayList here, and the getter returns
         * it by reference.
         */
        @SerializedName("Items") private ArrayList<GenericKeyValueItem> items;

        public ResponseCustomerTitlesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
