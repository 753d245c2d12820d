/*
 * Holds the reply to an investment transaction list request. The outer object passes the shared
 * response fields to ResponseObject and keeps the "Result" payload. The nested result wraps one
 * list of TransactionList entries, read from the JSON key "Items".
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
import java.util.List;

import za.co.melvono.africanbank.Objects.TransactionList;

public class ResponseInvestmentTransactionList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentTransactionListResult Result;

    public ResponseInvestmentTransactionList(ErrorObj Error, List<ApiMessages> Messages, Boolean Cached, MetaInfoObj Meta, String RequestId, ResponseInvestmentTransactionListResult result) {
        super(Error, Messages, Cached, Meta, RequestId);
        Result = result;
    }

    public ResponseInvestmentTransactionListResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentTransactionListResult result) {
        Result = result;
    }

    public static class ResponseInvestmentTransactionListResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        private List<TransactionList> list;

        /**
         * The argument is called transactions but is stored in list as the same reference, with no
         * copy or null check.
         */
        public ResponseInvestmentTransactionListResult(List<ExtendedPropertie> ExtendedPropertyList, List<TransactionList> transactions) {
            super(ExtendedPropertyList);
            this.list = transactions;
        }

        public List<TransactionList> getList() {
            return list;
        }

        public void setList(List<TransactionList> list) {
            this.list = list;
        }
    }
}
