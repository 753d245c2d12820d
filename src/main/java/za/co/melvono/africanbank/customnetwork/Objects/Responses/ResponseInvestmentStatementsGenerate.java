/*
 * Holds the reply to a statement generation request. The outer object passes the shared response
 * fields to the eight-argument ResponseObject constructor and keeps the "Result" payload. The
 * nested result holds the statement document, the account reference and three dates, all as raw
 * strings.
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

public class ResponseInvestmentStatementsGenerate extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentStatementsGenerateResult Result;

    /**
     * The super call takes arguments in a different order from the other constructors here. Meta
     * comes before RequestId, then ResumeToken and Progress, with Cached and SessionToken last.
     * Result is the ninth argument and is only stored.
     */
    public ResponseInvestmentStatementsGenerate(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj Meta, String RequestId, String ResumeToken, ProgressObj Progress, Boolean Cached, String SessionToken, ResponseInvestmentStatementsGenerateResult result) {
        super(Error, Messages, Meta, RequestId, ResumeToken, Progress, Cached, SessionToken);
        Result = result;
    }

    public ResponseInvestmentStatementsGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentStatementsGenerateResult result) {
        Result = result;
    }

    /**
     * Its fields are public as well as having getters and setters. Code can assign them directly,
     * and the accessors do nothing more than read or write them.
     */
    public static class ResponseInvestmentStatementsGenerateResult extends ResponseResultObject implements Serializable {
        /**
         * The document arrives as a JSON string and is kept exactly as received. Any decoding into
         * file content happens in the caller.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;
        @SerializedName("AccountReference")
        public String AccountReference;
        /**
         * StatementDate and the two period dates are kept as unparsed strings. Any date handling
         * or comparison depends on the caller parsing them in the server's format.
         */
        @SerializedName("StatementDate")
        public String StatementDate;
        @SerializedName("PeriodStartDate")
        public String PeriodStartDate;
        @SerializedName("PeriodEndDate")
        public String PeriodEndDate;

        /**
         * Each argument is stored in the field with the same name, so the parameter names shadow
         * the fields and this. is needed on every line.
         */
        public ResponseInvestmentStatementsGenerateResult(List<ExtendedPropertie> ExtendedPropertyList, String PdfDocument, String AccountReference, String StatementDate, String PeriodStartDate, String PeriodEndDate) {
            super(ExtendedPropertyList);
            this.PdfDocument = PdfDocument;
            this.AccountReference = AccountReference;
            this.StatementDate = StatementDate;
            this.PeriodStartDate = PeriodStartDate;
            this.PeriodEndDate = PeriodEndDate;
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
