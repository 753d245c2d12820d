/*
 * Models the reply that supplies salary dates as a list of GenericKeyValueItem entries. Gson fills
 * the envelope and binds "Result" to ResponsePaymentsSalaryDatesResult, whose items callers read
 * through getResult().getItems().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponsePaymentsSalaryDates extends ResponseObject implements Serializable {
    /**
     * Uses the five-argument base constructor with hasErrors and never sets result. A hand-built
     * instance therefore has a null result until setResult is called.
     */
    public ResponsePaymentsSalaryDates(ErrorObj error, List<ApiMessages> messageList, Boolean hasErrors, MetaInfoObj metaInfoObj, String code) {
        super(error, messageList, hasErrors, metaInfoObj, code);
    }

    public ResponsePaymentsSalaryDatesResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentsSalaryDatesResult result) {
        this.result = result;
    }

    @SerializedName("Result")
    private ResponsePaymentsSalaryDatesResult result;

    /**
     * Does not extend ResponseResultObject, so it carries no extended properties, only the "Items"
     * list.
     */
    public static class ResponsePaymentsSalaryDatesResult implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponsePaymentsSalaryDatesResult(ArrayList<GenericKeyValueItem> items) {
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
