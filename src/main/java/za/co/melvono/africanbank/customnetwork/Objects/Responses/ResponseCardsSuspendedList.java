/*
 * Models the JSON reply that lists a customer's suspended cards. The envelope goes to the
 * eight-argument superclass constructor. The nested result carries the cards as CustomerProduct
 * objects, together with a Count and a HasMorePages flag. Gson fills these from their
 * @SerializedName keys, and callers read them through getResult() and the result getters.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseCardsSuspendedList extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level "Result" key and null when the reply has no such key.
     */
    @SerializedName("Result")
    private ResponseCardsSuspendedListResult Result;

    public ResponseCardsSuspendedList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, ResponseCardsSuspendedListResult result) {
        super(error, apiMessages, metaInfo, requestId, sessionId, progress, success, message);
        Result = result;
    }

    public ResponseCardsSuspendedListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsSuspendedListResult result) {
        Result = result;
    }

    public static class ResponseCardsSuspendedListResult extends ResponseResultObject implements Serializable {

        /**
         * This is a Boolean, not a boolean, so a missing key leaves it null. Unboxing it in a
         * condition such as if (result.getHasMorePages()) then throws NullPointerException.
         */
        @SerializedName("HasMorePages")
        public Boolean HasMorePages;

        /**
         * Count is set independently of Cards, and nothing here makes it equal Cards.size(). A
         * reply with Count 5 and two cards is stored exactly as received.
         */
        @SerializedName("Count")
        public Integer Count;

        @SerializedName("Cards")
        public ArrayList<CustomerProduct> Cards;

        /**
         * Stores the list reference it is given, and the getter hands back that same list.
         */
        public ResponseCardsSuspendedListResult(List<ExtendedPropertie> extendedProperties, Boolean hasMorePages, Integer count, ArrayList<CustomerProduct> cards) {
            super(extendedProperties);
            HasMorePages = hasMorePages;
            Count = count;
            Cards = cards;
        }

        public ArrayList<CustomerProduct> getCards() {
            return Cards;
        }

        public Integer getCount() {
            return Count;
        }

        public Boolean getHasMorePages() {
            return HasMorePages;
        }

        public void setCards(ArrayList<CustomerProduct> cards) {
            Cards = cards;
        }

        public void setCount(Integer count) {
            Count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            HasMorePages = hasMorePages;
        }
    }
}
