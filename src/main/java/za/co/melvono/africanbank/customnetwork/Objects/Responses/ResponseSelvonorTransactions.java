/*
 * Maps the response listing payment transactions onto Java objects. The outer class forwards eight
 * generic values to ResponseObject. The nested result keeps the rows from the "TransactionDetails"
 * key as an ArrayList of TransactionRecord, and callers read them through
 * getSelvonorTransactionsList.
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

import app.network.models2.TransactionRecord;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response model to store the Selvonor transaction List
 **/
public class ResponseSelvonorTransactions extends ResponseObject implements Serializable {

    /**
     * Gson reads this field by its "Result" key; the capitalised name is only the Java name.
     */
    @SerializedName("Result")
    private ResponseSelvonorTransactionsResult Result;

    public ResponseSelvonorTransactions(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj meta, String transactionId, String requestId, ProgressObj progress, Boolean metainf, String errorCategory, ResponseSelvonorTransactionsResult result) {
        // The eight values use the ResponseObject order that starts with meta and identifiers,
        // with no headers map.
        super(error, apiMessages, meta, transactionId, requestId, progress, metainf, errorCategory);
        Result = result;
    }

    public ResponseSelvonorTransactionsResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorTransactionsResult result) {
        Result = result;
    }

    /**
     * The result extends ResponseResultObject, so the extended properties travel alongside the
     * rows.
     */
    public static class ResponseSelvonorTransactionsResult extends ResponseResultObject implements Serializable {
        /**
         * The field is named Items, but the JSON key is "TransactionDetails", and the accessors
         * use a third name, so search by the key when tracing data. Because the field is declared
         * as an ArrayList, Gson builds one.
         */
        @SerializedName("TransactionDetails")
        public ArrayList<TransactionRecord> Items;

        public ResponseSelvonorTransactionsResult(List<ExtendedPropertie> extendedProperties,
                                                 ArrayList<TransactionRecord> transactionDetails) {

            super(extendedProperties);
            // The list is stored without a copy, and null is accepted.
            Items = transactionDetails;

        }

        /**
         * This returns the same list that the field holds, so adding or removing rows through it
         * changes this result.
         */
        public ArrayList<TransactionRecord> getSelvonorTransactionsList() {
            return Items;
        }

        public void setSelvonorTransactionsList(ArrayList<TransactionRecord> transactionRecords) {
            Items = transactionRecords;
        }
    }
}
