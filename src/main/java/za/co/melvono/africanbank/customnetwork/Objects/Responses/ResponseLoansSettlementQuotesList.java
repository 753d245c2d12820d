/*
 * Holds the reply that lists loan settlement quotes. Its "Result" object contains a
 * "LoanSettlementResult" array, which Gson reads into an ArrayList of LoanSettlementQuote. Callers
 * reach it through getResult().getList(), which returns the stored list itself, so changes made
 * through that list alter the response.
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

import za.co.melvono.africanbank.Objects.LoanSettlementQuote;

public class ResponseLoansSettlementQuotesList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseLoansSettlementQuotesListResult Result;

    public ResponseLoansSettlementQuotesList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                             String loggerGuid, String returnMessage, ProgressObj progress,
                                             Boolean statusCode, String returnCode,
                                             ResponseLoansSettlementQuotesListResult result) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode);
        Result = result;
    }

    public ResponseLoansSettlementQuotesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseLoansSettlementQuotesListResult result) {
        Result = result;
    }

    public static class ResponseLoansSettlementQuotesListResult extends ResponseResultObject implements Serializable {

        /**
         * The field is named List, so within this class the simple name List in an expression
         * refers to this field, while in type positions, such as the constructor parameter, it
         * still resolves to java.util.List. Declaring it as ArrayList makes Gson build an
         * ArrayList for the array.
         */
        @SerializedName("LoanSettlementResult")
        private ArrayList<LoanSettlementQuote> List;

        /**
         * Requires the concrete ArrayList type for the quotes, while extendedProperties may be any
         * List.
         */
        public ResponseLoansSettlementQuotesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<LoanSettlementQuote> list) {
            super(extendedProperties);
            List = list;
        }

        public ArrayList<LoanSettlementQuote> getList() {
            return List;
        }

        public void setList(ArrayList<LoanSettlementQuote> list) {
            List = list;
        }
    }
}
