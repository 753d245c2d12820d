/*
 * Maps a response whose "Result" holds one "PdfDocument" string onto Java objects. The constructor
 * forwards five generic values to ResponseObject and stores the result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response carrying a shareable document for a Selvonor transaction.
 */
public class ResponseSelvonorShare extends ResponseObject implements Serializable {

    /**
     * The fully qualified type names the nested Result class declared below, the same type that
     * the constructor and setResult write simply as Result.
     */
    @SerializedName("Result")
    private za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare.Result Result;

    public ResponseSelvonorShare(ErrorObj error, List<ApiMessages> apiMessages,
                                Boolean metainf, MetaInfoObj reference,
                                String transientErrorCategory,
                                Result result) {
        // This uses the five-argument ResponseObject constructor, with no progress object.
        super(error, apiMessages, metainf, reference, transientErrorCategory);
        Result = result;
    }

    /**
     * This returns null when the JSON had no "Result" object.
     */
    public za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorShare.Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Serializable, like the enclosing response, so a response with a non-null Result can be
     * written by Java serialization.
     */
    public static class Result implements Serializable {
        /**
         * The document is kept exactly as the server sends it; nothing here decodes or validates
         * it.
         */
        @SerializedName("PdfDocument")
        private String pdfDocument;

        public String getPdfDocument() {
            return pdfDocument;
        }

        public void setPdfDocument(String pdfDocument) {
            this.pdfDocument = pdfDocument;
        }
    }
}
