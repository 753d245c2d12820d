/*
 * Models a response whose Result body holds a list of PayoutItem entries, with each JSON key bound
 * to a field through Gson's SerializedName. The outer object passes the shared envelope (error,
 * messages, success flag, meta info, session token) up to ResponseObject and keeps one result
 * body. The nested class passes extended properties to ResponseResultObject and holds the Items
 * list, which callers reach through getResult().getItems().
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.PayoutItem;

public class ResponseCreditForthnightlyList extends ResponseObject implements Serializable {
    /**
     * Gson fills this from the JSON key Result. If the payload lacks that key it stays null, so
     * check it before calling getItems().
     */
    @SerializedName("Result")
    private ResponseCreditForthnightlyListResult Result;

    /**
     * The first five values go to ResponseObject in the order it declares. The result reference is
     * stored as given, not copied.
     */
    public ResponseCreditForthnightlyList(ErrorObj errorObj, List<ApiMessages> messagesList, Boolean success, MetaInfoObj metaInfo, String sessionToken, ResponseCreditForthnightlyListResult result) {
        super(errorObj, messagesList, success, metaInfo, sessionToken);
        Result = result;
    }

    public ResponseCreditForthnightlyListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCreditForthnightlyListResult result) {
        Result = result;
    }

    /**
     * Static, so it can be created without an enclosing response instance.
     */
    public static class ResponseCreditForthnightlyListResult extends ResponseResultObject implements Serializable {
        /**
         * Bound to the JSON key Items. getItems hands back this same ArrayList, so edits through
         * it change the stored result.
         */
        @SerializedName("Items")
        private ArrayList<PayoutItem> items;

        public ResponseCreditForthnightlyListResult(List<ExtendedPropertie> extendedProperties, ArrayList<PayoutItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<PayoutItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<PayoutItem> items) {
            this.items = items;
        }
    }
}
