/*
 * Gson-mapped response for account transactions: the Result key holds a wrapper whose Items key
 * holds the transaction list. The constructor hands eight generic parts to an eight-argument
 * ResponseObject constructor, whose parameter order differs from the six-argument one used by
 * ResponseAccountMandates, and keeps the result.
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

import za.co.melvono.africanbank.Objects.AccountTransaction;

public class ResponseAccountTransactions extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAccountTransactionsResult Result;

    public ResponseAccountTransactions(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj meta, String warnings, String pagination, ProgressObj progress, Boolean isHtmlMessage, String intents, ResponseAccountTransactionsResult result) {
        super(errorObj, apiMessages, meta, warnings, pagination, progress, isHtmlMessage, intents);
        Result = result;
    }

    public ResponseAccountTransactionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseAccountTransactionsResult result) {
        Result = result;
    }

    public static class ResponseAccountTransactionsResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        public ArrayList<AccountTransaction> Items;

        /**
         * The extended properties go to ResponseResultObject; the list is stored by reference, not
         * copied.
         */
        public ResponseAccountTransactionsResult(List<ExtendedPropertie> extendedProperties, ArrayList<AccountTransaction> items) {
            super(extendedProperties);
            Items = items;
        }

        /**
         * Returns the stored ArrayList itself, or null when the response had no Items key.
         */
        public ArrayList<AccountTransaction> getAccountTransactions() {
            return Items;
        }

        public void setAccountTransactions(ArrayList<AccountTransaction> items) {
            Items = items;
        }
    }
}
