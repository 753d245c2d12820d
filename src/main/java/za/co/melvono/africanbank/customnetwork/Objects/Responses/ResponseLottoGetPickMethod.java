/*
 * Models the reply that lists lottery pick methods. ResponseLottoGetPickMethod forwards the shared
 * envelope to the eight-argument ResponseObject constructor and holds a Result whose only data of
 * its own is the list read from the JSON key "Items". Callers reach that list through
 * getResult().getPickMethodsList(), and either call may return null.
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

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseLottoGetPickMethod extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public ResponseLottoGetPickMethod(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String serverDate, Result Result) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, serverDate);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This is an inner class, so creating it with new requires an enclosing
     * ResponseLottoGetPickMethod instance.
     */
    public class Result extends ResponseResultObject implements Serializable {

        /**
         * The Java name differs from the JSON key. Renaming the field therefore leaves the JSON
         * key "Items" unchanged, because the annotation fixes it.
         */
        @SerializedName("Items")
        private List<GenericKeyValueItem> pickMethodsList;

        public Result(List<ExtendedPropertie> extendedProperties, List<GenericKeyValueItem> pickMethodsList) {
            super(extendedProperties);
            // The list reference is stored as it is, so later changes to the caller's list show
            // through getPickMethodsList().
            this.pickMethodsList = pickMethodsList;
        }

        public List<GenericKeyValueItem> getPickMethodsList() {
            return pickMethodsList;
        }

        public void setPickMethodsList(List<GenericKeyValueItem> pickMethodsList) {
            this.pickMethodsList = pickMethodsList;
        }
    }
}
