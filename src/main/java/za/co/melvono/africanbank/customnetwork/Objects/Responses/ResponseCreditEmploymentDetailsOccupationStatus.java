/*
 * Wraps a response whose Result holds a list of GenericKeyValueItem entries under the JSON key
 * "Items". It also carries the common status fields from ResponseObject and the extended
 * properties kept by ResponseResultObject. The list is stored and returned as is, with no
 * filtering or copying.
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

public class ResponseCreditEmploymentDetailsOccupationStatus extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCreditEmploymentDetailsOccupationStatusResult Result;

    public ResponseCreditEmploymentDetailsOccupationStatus(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String message, ProgressObj progress, Boolean success, String correlationId) {
        super(error, messages, metaInfo, code, message, progress, success, correlationId);
    }

    public ResponseCreditEmploymentDetailsOccupationStatusResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditEmploymentDetailsOccupationStatusResult result) {
        Result = result;
    }

    /**
     * This is a static nested class, so it can be built without an outer response instance. Its
     * constructor hands extendedProperties to ResponseResultObject and keeps items as given.
     */
    public static class ResponseCreditEmploymentDetailsOccupationStatusResult extends ResponseResultObject implements Serializable {

        /**
         * The Java field is lower-case items, but the JSON key it binds to is "Items".
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseCreditEmploymentDetailsOccupationStatusResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        /**
         * Returns the stored ArrayList itself, so changes a caller makes to it alter this result.
         * It is null if nothing assigned it.
         */
        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
