/*
 * Models the reply to generating a loan statement. The envelope goes to ResponseObject, and the
 * "Result" key goes to a holder that describes the statement by account reference, statement date,
 * start and end dates, and a document string. Every date is kept as the string the server sends,
 * so no parsing or validation happens here and any format checks are left to the caller.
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

public class ResponseLoansStatementsGenerate extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseLoansStatementsGenerateResult Result;

    public ResponseLoansStatementsGenerate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo,
                                                 String loggerGuid, String returnMessage, ProgressObj progress,
                                                 Boolean statusCode, String returnCode,
                                                 ResponseLoansStatementsGenerateResult result) {
        super(error, messages, metaInfo, loggerGuid, returnMessage, progress, statusCode, returnCode);
        Result = result;
    }

    public ResponseLoansStatementsGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseLoansStatementsGenerateResult result) {
        Result = result;
    }

    /**
     * Static nested without a no-argument constructor, so Gson allocates it without running the
     * constructor, which runs only when code builds a result by hand.
     */
    public static class ResponseLoansStatementsGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * Public fields and matching accessors expose the same state, so direct writes and setter
         * calls are equivalent.
         */
        @SerializedName("AccountReference")
        public String AccountReference;

        /**
         * StatementDate, StartDate and EndDate are plain strings, so comparing them orders by
         * characters, not by time.
         */
        @SerializedName("StatementDate")
        public String StatementDate;

        @SerializedName("StartDate")
        public String StartDate;

        @SerializedName("EndDate")
        public String EndDate;

        /**
         * Kept exactly as received; nothing here decodes it.
         */
        @SerializedName("StatementDocument")
        public String StatementDocument;

        /**
         * Arguments follow the field order: account reference, statement date, start date, end
         * date, document. Because all of them are Strings, swapping two of them still compiles.
         */
        public ResponseLoansStatementsGenerateResult(List<ExtendedPropertie> extendedProperties,
                                                     String accountReference,String statementDate, String startDate, String endDate, String statementDocument) {
            super(extendedProperties);
            AccountReference = accountReference;
            StatementDate = statementDate;
            StartDate = startDate;
            EndDate = endDate;
            StatementDocument = statementDocument;
        }

        public String getAccountReference() {
            return AccountReference;
        }
        public String getEndDate() {
            return EndDate;
        }
        public String getStartDate() {
            return StartDate;
        }
        public String getStatementDate() {
            return StatementDate;
        }
        public String getStatementDocument() {
            return StatementDocument;
        }

        public void setAccountReference(String accountReference) {
            this.AccountReference = accountReference;
        }
        public void setEndDate(String endDate) {
            EndDate = endDate;
        }
        public void setStartDate(String startDate) {
            StartDate = startDate;
        }
        public void setStatementDate(String statementDate) {
            StatementDate = statementDate;
        }
        /**
         * The parameter is called pdfDocument, but it sets StatementDocument, the value mapped to
         * the "StatementDocument" key.
         */
        public void setStatementDocument(String pdfDocument) {
            StatementDocument = pdfDocument;
        }
    }
}
