/*
 * Models a reply whose Result body holds a list of Item entries under the JSON key Items. The
 * outer object passes eight envelope values (error, messages, meta info, session token, reference,
 * progress, success, version) to ResponseObject and keeps the result. The static nested result
 * passes extended properties to ResponseResultObject.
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

import za.co.melvono.africanbank.Objects.Item;

public class ResponseCreditLoopWrapupBack extends ResponseObject implements Serializable {
    /**
     * Mapped to the JSON key Result. It is null when the key is absent.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Uses the eight-value ResponseObject constructor and, unlike
     * ResponseCreditIndicativeMoveBack, also takes and stores the result. The order runs error,
     * messages, meta info, session token, reference, progress, success, version, result.
     */
    public ResponseCreditLoopWrapupBack(ErrorObj errorObj, List<ApiMessages> messagesList, MetaInfoObj metaInfo, String sessionToken, String reference, ProgressObj progress, Boolean success, String version, Result result) {
        super(errorObj, messagesList, metaInfo, sessionToken, reference, progress, success, version);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result extends ResponseResultObject implements Serializable {
        /**
         * Bound to Items. The getter returns this same ArrayList, so edits through it are shared
         * with this result.
         */
        @SerializedName("Items")
        private ArrayList<Item> items;

        public Result(List<ExtendedPropertie> extendedProperties, ArrayList<Item> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<Item> getItems() {
            return items;
        }

        public void setItems(ArrayList<Item> items) {
            this.items = items;
        }
    }
}
