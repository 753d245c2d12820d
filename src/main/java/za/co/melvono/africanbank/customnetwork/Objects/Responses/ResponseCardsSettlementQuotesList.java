/*
 * Models the JSON reply that lists credit card settlement quotes. The envelope goes to the
 * eight-argument superclass constructor. The nested result wraps an ArrayList of
 * CreditCardSettlementQuote read from the "CreditCardSettlementQuoteList" key. Callers reach the
 * list through getResult().getList().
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

import za.co.melvono.africanbank.Objects.CreditCardSettlementQuote;

public class ResponseCardsSettlementQuotesList extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level "Result" key and left null if that key is absent, so
     * getResult().getList() throws NullPointerException on such a reply.
     */
    @SerializedName("Result")
    private ResponseCardsSettlementQuotesListResult Result;

    public ResponseCardsSettlementQuotesList(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, ResponseCardsSettlementQuotesListResult result) {
        super(error, apiMessages, metaInfo, requestId, sessionId, progress, success, message);
        Result = result;
    }

    public ResponseCardsSettlementQuotesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsSettlementQuotesListResult result) {
        Result = result;
    }

    public static class ResponseCardsSettlementQuotesListResult extends ResponseResultObject implements Serializable {

        /**
         * The field is named List, yet the constructor can still declare List<ExtendedPropertie>,
         * because that position in a parameter declaration is read as a type name. An absent key
         * leaves the field null rather than an empty list, so check it before iterating.
         */
        @SerializedName("CreditCardSettlementQuoteList")
        private ArrayList<CreditCardSettlementQuote> List;

        public ResponseCardsSettlementQuotesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<CreditCardSettlementQuote> list) {
            super(extendedProperties);
            List = list;
        }

        /**
         * Returns the stored list itself, not a copy, so any change the caller makes is also seen
         * through this result.
         */
        public ArrayList<CreditCardSettlementQuote> getList() {
            return List;
        }

        public void setList(ArrayList<CreditCardSettlementQuote> list) {
            List = list;
        }
    }
}
