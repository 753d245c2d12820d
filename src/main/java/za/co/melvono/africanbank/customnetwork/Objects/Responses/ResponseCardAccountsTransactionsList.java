/*
 * Shapes a reply whose wrapper fields go to ResponseObject. "Result" binds to the static nested
 * result, whose "CreditCardTransactionList" array becomes a list of
 * CardAccountsTransactionListItem. Callers read it through
 * getResult().getCardAccountsTransactionsList().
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

import za.co.melvono.africanbank.Objects.CardAccountsTransactionListItem;

public class ResponseCardAccountsTransactionsList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCardAccountsTransactionsListResult Result;

    public ResponseCardAccountsTransactionsList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj MetaInfo, String ExecutionStart, String ExecutionTime, ProgressObj Progress, Boolean Success, String Message, ResponseCardAccountsTransactionsListResult result) {
        super(error, messages, MetaInfo, ExecutionStart, ExecutionTime, Progress, Success, Message);
        Result = result;
    }

    public ResponseCardAccountsTransactionsListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardAccountsTransactionsListResult result) {
        Result = result;
    }


    public static class ResponseCardAccountsTransactionsListResult extends ResponseResultObject implements Serializable {

        /**
         * The JSON key is "CreditCardTransactionList" but the Java field is Items. Renaming the
         * field does not change the key; changing the annotation does. The field is public, so it
         * can also be read directly.
         */
        @SerializedName("CreditCardTransactionList")
        public List<CardAccountsTransactionListItem> Items;

        /**
         * extendedData goes to ResponseResultObject, and items is stored as given, null included.
         */
        public ResponseCardAccountsTransactionsListResult(List<ExtendedPropertie> extendedData, List<CardAccountsTransactionListItem> items) {
            super(extendedData);
            Items = items;
        }

        public List<CardAccountsTransactionListItem> getCardAccountsTransactionsList() {
            return Items;
        }

        /**
         * The setter lacks the "List" suffix of its getter, but it still replaces the same Items
         * field.
         */
        public void setCardAccountsTransactions(List<CardAccountsTransactionListItem> items) {
            Items = items;
        }


    }


}
