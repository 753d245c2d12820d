/*
 * Holds the reply to a document request. It combines the five-argument envelope inherited from
 * ResponseObject with a "Result" object holding the content type and the document body. Callers
 * read getResult() and then its two strings.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDOSDocument extends ResponseObject implements Serializable {

    /**
     * The field shares its name with the nested type. Java keeps type names and field names apart,
     * so Result Result compiles.
     */
    @SerializedName("Result") private Result Result;

    public ResponseDOSDocument(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionId, Result result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public static class Result implements Serializable {

        @SerializedName("ContentType") private String contentType;
        /**
         * The document arrives as a String, and turning it into bytes or a file is left to the
         * caller. It is null when the key is absent.
         */
        @SerializedName("PdfDocument") private String pdfDocument;

        public String getContentType() {
            return contentType;
        }

        public String getPdfDocument() {
            return pdfDocument;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public void setPdfDocument(String pdfDocument) {
            this.pdfDocument = pdfDocument;
        }
    }
}
