/*
 * Models the countries-list reply as Gson-mapped objects. The outer class adds a single "Result"
 * member to the shared ResponseObject envelope. Its static nested result class carries the "Items"
 * array as GenericKeyValueItem entries. Data moves from the JSON body into Result and then into
 * Items, and callers reach the entries through getResult().getItems(), checking each step for
 * null.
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

public class ResponseApplyBankCountriesList extends ResponseObject implements Serializable {
    /**
     * The annotation, not the capitalised field name, fixes the JSON key, so renaming the field is
     * harmless but editing "Result" changes what Gson reads and writes.
     */
    @SerializedName("Result")
    private ResponseApplyBankCountriesListResult Result;

    /**
     * Hands the six envelope values to the superclass unchanged and keeps the given result
     * reference as is.
     */
    public ResponseApplyBankCountriesList(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankCountriesListResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankCountriesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankCountriesListResult Result) {
        this.Result = Result;
    }

    /**
     * Static, so it needs no enclosing response instance to be created or deserialized.
     */
    public static class ResponseApplyBankCountriesListResult extends ResponseResultObject implements Serializable{
        /**
         * Stays null when the body has no "Items" key, so check before iterating.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankCountriesListResult(List<ExtendedPropertie> extendedPropertiesList, ArrayList<GenericKeyValueItem> items) {
            super(extendedPropertiesList);
            this.items = items;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
