/*
 * Models the reply to generating a loan settlement quote. The envelope goes to ResponseObject, and
 * the "Result" key goes to a holder with the quote itself and a "PdfDocument" string. The holder
 * extends ResponseResultObject, so its constructor must pass the extended properties up before
 * setting its own fields.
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

import za.co.melvono.africanbank.Objects.LoanSettlementQuote;

public class ResponseLoansSettlementQuotesGenerate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseLoansSettlementQuotesGenerateResult Result;

    public ResponseLoansSettlementQuotesGenerate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                                 String loggerGuid, String returnMessage, ProgressObj progress,
                                                 Boolean statusCode, String returnCode,
                                                 ResponseLoansSettlementQuotesGenerateResult result) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode);
        Result = result;
    }

    public ResponseLoansSettlementQuotesGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseLoansSettlementQuotesGenerateResult result) {
        Result = result;
    }

    /**
     * Static nested, but it has no no-argument constructor. Gson therefore creates it without
     * calling any constructor, and the superclass setup in the constructor below runs only when
     * code builds a result by hand.
     */
    public static class ResponseLoansSettlementQuotesGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * The field and its type share the name LoanSettlementQuote. Inside this class a bare
         * LoanSettlementQuote in an expression means the field, while in a declaration it still
         * means the imported type.
         */
        @SerializedName("LoanSettlementQuote")
        public LoanSettlementQuote LoanSettlementQuote;

        /**
         * Kept as the raw string from the JSON; nothing here decodes or checks it.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;

        /**
         * Stores both values as given, after the superclass has received the extended properties.
         */
        public ResponseLoansSettlementQuotesGenerateResult(List<ExtendedPropertie> extendedProperties,
                                                           LoanSettlementQuote loanSettlementQuote, String pdfDocument) {
            super(extendedProperties);
            LoanSettlementQuote = loanSettlementQuote;
            PdfDocument = pdfDocument;
        }

        public LoanSettlementQuote getLoanSettlementQuote() {
            return LoanSettlementQuote;
        }

        public String getPdfDocument() {
            return PdfDocument;
        }

        public void setLoanSettlementQuote(LoanSettlementQuote loanSettlementQuote) {
            LoanSettlementQuote = loanSettlementQuote;
        }

        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }
    }
}
