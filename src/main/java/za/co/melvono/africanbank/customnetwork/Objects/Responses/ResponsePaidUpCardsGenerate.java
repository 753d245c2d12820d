/*
 * Models the JSON reply to a paid-up letter request for credit cards. The Result key maps to a
 * nested result with a list of CreditCardNorroVexQuery entries under CreditCardPaidUpLetters and a
 * PdfDocument string. Both are kept as received and handed to callers through getters, and nothing
 * here decodes or checks the document string.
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

import za.co.melvono.africanbank.Objects.CreditCardNorroVexQuery;

public class ResponsePaidUpCardsGenerate extends ResponseObject implements Serializable {

    /**
     * Set from the constructor's last argument or by Gson from the Result key, and null when
     * neither supplies it.
     */
    @SerializedName("Result")
    private ResponsePaidUpCardsGenerateResult Result;

    public ResponsePaidUpCardsGenerate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String refreshToken, String accessToken, ProgressObj progress, Boolean success, String viewBag, ResponsePaidUpCardsGenerateResult result) {
        super(error, messages, metaInfo, refreshToken, accessToken, progress, success, viewBag);
        this.Result = result;
    }

    public ResponsePaidUpCardsGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePaidUpCardsGenerateResult result) {
        Result = result;
    }

    //region ResponsePaidUpCardsGenerateResult
    public static class ResponsePaidUpCardsGenerateResult extends ResponseResultObject implements Serializable {

        /**
         * Bound from the JSON key CreditCardPaidUpLetters. It is null rather than empty when that
         * key is absent.
         */
        @SerializedName("CreditCardPaidUpLetters")
        private List<CreditCardNorroVexQuery> CreditCardPaidUpLetters;

        /**
         * Public, unlike the list, so callers may read or assign it directly as well as through
         * getPdfDocument and setPdfDocument. Both routes touch the same field.
         */
        @SerializedName("PdfDocument")
        public String PdfDocument;

        /**
         * Calls ResponseResultObject first, as Java requires, then stores both arguments by
         * reference. Gson does not run this constructor when parsing, because the class has no
         * no-argument constructor.
         */
        public ResponsePaidUpCardsGenerateResult(List<ExtendedPropertie> extendedPropeties,List<CreditCardNorroVexQuery> creditCardPaidUpLetters, String pdfDocument ) {
            super(extendedPropeties);
            this.CreditCardPaidUpLetters = creditCardPaidUpLetters;
            this.PdfDocument = pdfDocument;
        }

        public List<CreditCardNorroVexQuery> getCreditCardPaidUpLetters() {
            return CreditCardPaidUpLetters;
        }

        public String getPdfDocument() {
            return PdfDocument;
        }

        public void setCreditCardPaidUpLetters(List<CreditCardNorroVexQuery> creditCardPaidUpLetters) {
            CreditCardPaidUpLetters = creditCardPaidUpLetters;
        }

        public void setPdfDocument(String pdfDocument) {
            PdfDocument = pdfDocument;
        }
    }
    //endregion
}
