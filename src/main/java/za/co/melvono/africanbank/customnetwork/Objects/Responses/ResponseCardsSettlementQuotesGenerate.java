/*
 * Models the JSON reply to a request that generates a settlement quote for a credit card. The
 * envelope goes to the eight-argument superclass constructor. The nested result holds the
 * generated CreditCardSettlementQuote and a PDF document string. Gson maps both through their
 * @SerializedName keys, and callers go through getResult() and then the result's getters.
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

import za.co.melvono.africanbank.Objects.CreditCardSettlementQuote;

public class ResponseCardsSettlementQuotesGenerate extends ResponseObject implements Serializable {

    /**
     * Filled from the "Result" key and null when the reply carries none, so callers must handle
     * that before reading the quote or the document.
     */
    @SerializedName("Result")
    private ResponseCardsSettlementQuotesGenerateResult Result;

    public ResponseCardsSettlementQuotesGenerate(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, ResponseCardsSettlementQuotesGenerateResult result) {
        super(error, apiMessages, metaInfo, requestId, sessionId, progress, success, message);
        Result = result;
    }

    public ResponseCardsSettlementQuotesGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsSettlementQuotesGenerateResult result) {
        Result = result;
    }

    public static class ResponseCardsSettlementQuotesGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * The field is public and also has getters and setters, so callers can change it either
         * way. Gson maps it from "SettlementQuote" by reading the field directly, not by calling
         * the setter.
         */
        @SerializedName("SettlementQuote")
        public CreditCardSettlementQuote SettlementQuote;

        /**
         * The document content arrives as a single string and is stored unchanged. No decoding
         * happens in this class.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;

        /**
         * Stores its arguments without copying or checking them, so a null quote or document stays
         * null.
         */
        public ResponseCardsSettlementQuotesGenerateResult(List<ExtendedPropertie> extendedProperties, CreditCardSettlementQuote settlementQuote, String pdfDocument) {
            super(extendedProperties);
            SettlementQuote = settlementQuote;
            PdfDocument = pdfDocument;
        }

        public String getPdfDocument() {
            return PdfDocument;
        }

        public CreditCardSettlementQuote getSettlementQuote() {
            return SettlementQuote;
        }

        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }

        public void setSettlementQuote(CreditCardSettlementQuote settlementQuote) {
            SettlementQuote = settlementQuote;
        }
    }
}
