/*
 * Models the reply carrying document subtypes. It holds a list of PayoutItem under the JSON key
 * "Parameters", wrapped in a "Result" object on top of the ResponseObject envelope. Gson fills the
 * list by that key; the constructors are for code that builds the reply directly.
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
import java.util.List;

import za.co.melvono.africanbank.Objects.PayoutItem;

public class ResponseDocumentsSubtypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsSubtypesResult Result;

    /**
     * Eight-argument envelope constructor. reason and stacktrace are neighbouring Strings, so
     * swapping them compiles silently.
     */
    public ResponseDocumentsSubtypes(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reason, String stacktrace, ProgressObj progress, Boolean isWarning, String trackingGuid, ResponseDocumentsSubtypesResult result) {
        super(error, messages, metaInfo, reason, stacktrace, progress, isWarning, trackingGuid);
        Result = result;
    }

    public ResponseDocumentsSubtypesResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsSubtypesResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsSubtypesResult extends ResponseResultObject implements Serializable {
        public ResponseDocumentsSubtypesResult(List<ExtendedPropertie> extendedInfo, List<PayoutItem> items) {
            super(extendedInfo);
            Items = items;
        }

        /**
         * The Java name Items has no link to the key: Gson reads the JSON "Parameters" into it. A
         * reply that puts the list under "Items" leaves this field null.
         */
        @SerializedName("Parameters")
        private List<PayoutItem> Items;

        public List<PayoutItem> getItems() {
            return Items;
        }

        public void setItems(List<PayoutItem> items) {
            Items = items;
        }

    }
}
