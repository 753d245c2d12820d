/*
 * Models the reply listing document types, with the same shape as the subtypes reply: a "Result"
 * object holding PayoutItem entries read from the JSON key "Parameters". The envelope uses the
 * five-argument ResponseObject constructor, so no progress object is passed in.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.PayoutItem;

public class ResponseDocumentsTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsTypesResult Result;

    /**
     * Passes no ProgressObj; this ResponseObject overload takes only error, messages, isWarning,
     * metaInfo and reason.
     */
    public ResponseDocumentsTypes(ErrorObj error, List<ApiMessages> messages, Boolean isWarning, MetaInfoObj metaInfo, String reason, ResponseDocumentsTypesResult result) {
        super(error, messages, isWarning, metaInfo, reason);
        Result = result;
    }

    public ResponseDocumentsTypesResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsTypesResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsTypesResult extends ResponseResultObject implements Serializable {
        public ResponseDocumentsTypesResult(List<ExtendedPropertie> extendedInfo, List<PayoutItem> items) {
            super(extendedInfo);
            this.items = items;
        }

        /**
         * Declared after the constructor, which Java allows; the constructor still assigns it.
         * Gson fills it from "Parameters" and leaves it null when that key is missing.
         */
        @SerializedName("Parameters")
        private List<PayoutItem> items;

        public List<PayoutItem> getItems() {
            return items;
        }

        public void setItems(List<PayoutItem> items) {
            this.items = items;
        }

    }
}
