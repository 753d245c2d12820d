/*
 * Has the same shape as the occupation status response: the common status fields from
 * ResponseObject, plus a Result that holds extended properties and a list of GenericKeyValueItem
 * entries under "Items". Values pass through unchanged.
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

public class ResponseCreditEmploymentDetailsOccupationType extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditEmploymentDetailsOccupationStatusResult Result;

    public ResponseCreditEmploymentDetailsOccupationType(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String message, ProgressObj progress, Boolean success, String correlationId) {
        super(error, messages, metaInfo, code, message, progress, success, correlationId);
    }

    public ResponseCreditEmploymentDetailsOccupationStatusResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditEmploymentDetailsOccupationStatusResult result) {
        Result = result;
    }

    /**
     * Its simple name matches the nested result class in
     * ResponseCreditEmploymentDetailsOccupationStatus, but it is a separate type. An instance of
     * one cannot be passed where the other is expected, so imports must name the right outer
     * class.
     */
    public static class ResponseCreditEmploymentDetailsOccupationStatusResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        /**
         * Passes extendedProperties up to ResponseResultObject before storing items.
         */
        public ResponseCreditEmploymentDetailsOccupationStatusResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        /**
         * Returns the list reference held in the field, not a copy, so edits a caller makes are
         * seen by this result.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
