/*
 * Maps the funeral insurance genders reply: ResponseObject keeps the envelope, and "Result" holds
 * a list of key-value items. Three constructors mirror three ResponseObject overloads, and each
 * also stores the given result, so the object can be built in code with any of those envelope
 * shapes as well as filled by Gson.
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

public class ResponseFuneralInsuranceGetGenders extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFuneralInsuranceGetGendersResult Result;

    /**
     * metaInfo comes before success here but after it in the other two overloads; the overloads
     * are told apart by parameter order and count, so check the order when calling.
     */
    public ResponseFuneralInsuranceGetGenders(ErrorObj error, List<ApiMessages> aPIMessages, MetaInfoObj metaInfo, String progressId, String progressStatus, ProgressObj progress, Boolean success, String sign, ResponseFuneralInsuranceGetGendersResult result) {
        super(error, aPIMessages, metaInfo, progressId, progressStatus, progress, success, sign);
        this.Result = result;
    }

    public ResponseFuneralInsuranceGetGendersResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetGendersResult result) {
        Result = result;
    }

    /**
     * Forwards only five envelope values; this overload supplies no progress status, progress or
     * sign.
     */
    public ResponseFuneralInsuranceGetGenders(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId,
                                              ResponseFuneralInsuranceGetGendersResult result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        Result = result;
    }

    public ResponseFuneralInsuranceGetGenders(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId, ProgressObj progress, ResponseFuneralInsuranceGetGendersResult result) {
        super(error, aPIMessages, success, metaInfo, progressId, progress);
        Result = result;
    }

    public static class ResponseFuneralInsuranceGetGendersResult extends ResponseResultObject implements Serializable {

        /**
         * Declared as ArrayList, not List, so Gson builds an ArrayList, and the constructor and
         * setter accept only that class.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseFuneralInsuranceGetGendersResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        /**
         * Returns the stored list, not a copy, so a caller's edits show up in this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
