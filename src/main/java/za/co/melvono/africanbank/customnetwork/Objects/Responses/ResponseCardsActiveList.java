/*
 * Carries a reply listing cards as CustomerProduct entries, together with Count and HasMorePages,
 * each read from the JSON key of the same name. The outer constructor passes its status arguments
 * to ResponseObject and then stores the result it is given. The static nested result hands its
 * extended properties up to ResponseResultObject.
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

public class ResponseCardsActiveList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseCardsActiveListResult Result;

    public ResponseCardsActiveList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                   MetaInfoObj metaInfoObj, String serviceStatus,
                                   String serviceStatusReason,
                                   ProgressObj data, Boolean success, String message,
                                   ResponseCardsActiveListResult result) {
        super(errorObj, apiMessages, metaInfoObj, serviceStatus, serviceStatusReason, data, success, message);
        // Stored after super returns; a null argument leaves getResult returning null.
        this.Result = result;
    }

    public ResponseCardsActiveListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsActiveListResult result) {
        Result = result;
    }

    /**
     * Static, so a result can be built without an outer ResponseCardsActiveList.
     */
    public static class ResponseCardsActiveListResult extends ResponseResultObject
            implements Serializable {
        /**
         * Fields are public and also have accessors. Nothing here ties Count to the size of Cards,
         * so use Cards.size() when the number of entries held matters.
         */
        @SerializedName("Cards")
        public ArrayList<CustomerProduct> Cards;
        @SerializedName("Count")
        public Integer Count;
        /**
         * Boxed Boolean: null when the key is absent. Boolean.TRUE.equals(getHasMorePages())
         * avoids the NullPointerException that unboxing would throw.
         */
        @SerializedName("HasMorePages")
        public Boolean HasMorePages;

        /**
         * Parameters come as hasMorePages, count, cards, the reverse of field declaration order.
         */
        public ResponseCardsActiveListResult(List<ExtendedPropertie> extendedPropertieList,
                                             Boolean hasMorePages, Integer count,
                                             ArrayList<CustomerProduct> cards) {
            super(extendedPropertieList);
            this.HasMorePages = hasMorePages;
            this.Count = count;
            this.Cards = cards;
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
            this.Cards = cards;
        }

        public void setCount(Integer count) {
            this.Count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.HasMorePages = hasMorePages;
        }
    }
}
