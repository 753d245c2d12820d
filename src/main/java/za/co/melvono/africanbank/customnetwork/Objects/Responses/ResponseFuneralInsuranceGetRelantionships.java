/*
 * Models the JSON reply of a call that returns a list of key-value items under Result.Items,
 * wrapped in the shared ResponseObject envelope. Gson binds the "Result" key to the outer field
 * and "Items" to the nested result, so a caller reaches the payload with getResult() and then
 * getItems(). The three constructors differ only in which envelope values they pass to the
 * superclass. Each one stores the given result unchanged.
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

public class ResponseFuneralInsuranceGetRelantionships extends ResponseObject implements Serializable {



    /**
     * Gson matches this field by the "Result" key, not by its Java name. The field can be renamed,
     * but the annotation value must keep the server's spelling. A reply without that key leaves
     * the field null, so check getResult() before reading items.
     */
    @SerializedName("Result")
    private ResponseFuneralInsuranceGetRelantionshipsResult Result;

    public ResponseFuneralInsuranceGetRelantionships(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reference, String message, ProgressObj progress, Boolean success, String code, ResponseFuneralInsuranceGetRelantionshipsResult result) {
        super(error, messages, metaInfo, reference, message, progress, success, code);
        Result = result;
    }

    public ResponseFuneralInsuranceGetRelantionshipsResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetRelantionshipsResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceGetRelantionships(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ResponseFuneralInsuranceGetRelantionshipsResult result) {
        super(error, messages, success, metaInfo, reference);
        Result = result;
    }

    public ResponseFuneralInsuranceGetRelantionships(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponseFuneralInsuranceGetRelantionshipsResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    /**
     * Extends ResponseResultObject, so the extended properties given to the constructor go to that
     * superclass and this class keeps only the item list. getItems() returns the stored list
     * itself, so a caller that changes it changes this result.
     */
    public static class ResponseFuneralInsuranceGetRelantionshipsResult extends ResponseResultObject implements Serializable {



        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseFuneralInsuranceGetRelantionshipsResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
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
