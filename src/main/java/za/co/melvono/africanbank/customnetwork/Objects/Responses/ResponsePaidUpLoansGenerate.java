/*
 * Models the JSON reply to a paid-up letter request for loans. The Result key maps to a static
 * nested result with an ArrayList of NorroVexLoans under LoanPaidUpLetters and a PdfDocument
 * string. Both are stored as received and exposed through public fields as well as getters and
 * setters.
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

import za.co.melvono.africanbank.Objects.NorroVexLoans;

public class ResponsePaidUpLoansGenerate extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null when
     * neither supplies it.
     */
    @SerializedName("Result")
    private ResponsePaidUpLoansGenerateResult Result;

    public ResponsePaidUpLoansGenerate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponsePaidUpLoansGenerateResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponsePaidUpLoansGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaidUpLoansGenerateResult result) {
        Result = result;
    }

    //region ResponsePaidUpLoansGenerateResult
    public static class ResponsePaidUpLoansGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * Public, so callers can read or replace the list directly as well as through the
         * accessors. Gson fills it from LoanPaidUpLetters and leaves it null when that key is
         * absent.
         */
        @SerializedName("LoanPaidUpLetters")
        public ArrayList<NorroVexLoans> LoanPaidUpLetters;

        /**
         * Public like the list above. Direct access and getPdfDocument/setPdfDocument read and
         * write the same field.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;

        /**
         * Calls ResponseResultObject first, then stores both arguments by reference. Gson does not
         * use this constructor when parsing, because the class has no no-argument constructor.
         */
        public ResponsePaidUpLoansGenerateResult(List<ExtendedPropertie> extendedPropeties, ArrayList<NorroVexLoans> loanPaidUpLetters, String pdfDocument ) {
            super(extendedPropeties);
            this.LoanPaidUpLetters = loanPaidUpLetters;
            this.PdfDocument = pdfDocument;
        }

        public ArrayList<NorroVexLoans> getLoanPaidUpLetters() {
            return LoanPaidUpLetters;
        }

        public String getPdfDocument() {
            return PdfDocument;
        }

        public void setLoanPaidUpLetters(ArrayList<NorroVexLoans> loanPaidUpLetters) {
            LoanPaidUpLetters = loanPaidUpLetters;
        }

        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }
    }
    //endregion
}
