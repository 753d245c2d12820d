/*
 * Models the JSON reply to a request that generates a credit card statement. The envelope goes to
 * the eight-argument superclass constructor. The nested result carries the statement as a PDF
 * document string, along with the account reference, the statement date, and the start and end of
 * the period it covers. Gson fills each field from its @SerializedName key, and callers read the
 * values through getResult() and the result getters.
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

public class ResponseCardsStatementsGenerate extends ResponseObject implements Serializable {

    /**
     * Filled from the top-level "Result" key and null when that key is absent.
     */
    @SerializedName("Result")
    private ResponseCardsStatementsGenerateResult Result;

    public ResponseCardsStatementsGenerate(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message, ResponseCardsStatementsGenerateResult result) {
        super(error, apiMessages, metaInfo, requestId, sessionId, progress, success, message);
        Result = result;
    }

    public ResponseCardsStatementsGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardsStatementsGenerateResult result) {
        Result = result;
    }

    public static class ResponseCardsStatementsGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * The document arrives as a single string and is kept unchanged. This class does not
         * decode or check it.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;

        /**
         * Like the other fields here, this one is public, so reading it directly and calling its
         * getter return the same value.
         */
        @SerializedName("AccountReference")
        public String AccountReference;

        /**
         * The three dates are plain strings in whatever form the server sends. Nothing here parses
         * them or checks that PeriodStartDate comes before PeriodEndDate.
         */
        @SerializedName("StatementDate")
        public String StatementDate;

        @SerializedName("PeriodStartDate")
        public String PeriodStartDate;

        @SerializedName("PeriodEndDate")
        public String PeriodEndDate;

        /**
         * All five values are strings, so the compiler cannot catch two of them swapped at a call
         * site. Keep the order pdfDocument, accountReference, statementDate, periodStartDate,
         * periodEndDate.
         */
        public ResponseCardsStatementsGenerateResult(List<ExtendedPropertie> extendedProperties, String pdfDocument, String accountReference, String statementDate, String periodStartDate, String periodEndDate) {
            super(extendedProperties);
            PdfDocument = pdfDocument;
            AccountReference = accountReference;
            StatementDate = statementDate;
            PeriodStartDate = periodStartDate;
            PeriodEndDate = periodEndDate;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public String getPdfDocument() {
            return PdfDocument;
        }

        public String getPeriodEndDate() {
            return PeriodEndDate;
        }

        public String getPeriodStartDate() {
            return PeriodStartDate;
        }

        public String getStatementDate() {
            return StatementDate;
        }

        public void setAccountReference(String accountReference) {
            AccountReference = accountReference;
        }

        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }

        public void setPeriodEndDate(String periodEndDate) {
            PeriodEndDate = periodEndDate;
        }

        public void setPeriodStartDate(String periodStartDate) {
            PeriodStartDate = periodStartDate;
        }

        public void setStatementDate(String statementDate) {
            StatementDate = statementDate;
        }
    }
}
