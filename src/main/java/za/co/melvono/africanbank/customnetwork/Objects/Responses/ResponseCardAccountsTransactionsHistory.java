/*
 * Shapes a reply whose wrapper fields go to ResponseObject. "Result" binds to the static nested
 * result, whose "Items" array becomes a list of CardAccountsTransactionHistoryItem. Callers get
 * the list through getResult().getCardAccountsTransactions().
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

import za.co.melvono.africanbank.Objects.CardAccountsTransactionHistoryItem;

public class ResponseCardAccountsTransactionsHistory extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCardAccountsTransactionsResult Result;

    /**
     * Hands the wrapper arguments, including execution start, execution time and progress, to the
     * eight-argument ResponseObject constructor, then stores result.
     */
    public ResponseCardAccountsTransactionsHistory(ErrorObj error, List<ApiMessages> messages, MetaInfoObj MetaInfo, String ExecutionStart, String ExecutionTime, ProgressObj Progress, Boolean Success, String Message, ResponseCardAccountsTransactionsResult result) {
        super(error, messages, MetaInfo, ExecutionStart, ExecutionTime, Progress, Success, Message);
        Result = result;
    }

    public ResponseCardAccountsTransactionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardAccountsTransactionsResult result) {
        Result = result;
    }


    public static class ResponseCardAccountsTransactionsResult extends ResponseResultObject implements Serializable {

        /**
         * Public, so callers can read or replace the list directly as well as through the
         * accessors below. The accessors use a different name from the JSON key "Items".
         */
        @SerializedName("Items")
        public List<CardAccountsTransactionHistoryItem> Items;

        public ResponseCardAccountsTransactionsResult(List<ExtendedPropertie> extendedData, List<CardAccountsTransactionHistoryItem> items) {
            super(extendedData);
            Items = items;
        }

        public List<CardAccountsTransactionHistoryItem> getCardAccountsTransactions() {
            return Items;
        }

        /**
         * Stores items as given; a null is not checked and simply clears the list.
         */
        public void setCardAccountsTransactions(List<CardAccountsTransactionHistoryItem> items) {
            Items = items;
        }


    }


}
