/*
 * Models the reply to a document-print request. Gson maps "Result" onto the inner result, whose
 * "BinaryDocument" key is kept as a single String. The envelope fields go to ResponseObject. The
 * document content is held exactly as received, and nothing here converts it to bytes or checks
 * its content.
 */
package com.obledor.android.core.model.network.response.digitalDocuments;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseDocumentPrint extends ResponseObject {

    @SerializedName("Result")
    private ResponseDocumentPrintResult result;

    public ResponseDocumentPrint(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseDocumentPrintResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseDocumentPrintResult getResult() {
        return result;
    }

    public void setResult(ResponseDocumentPrintResult result) {
        this.result = result;
    }

    /**
     * Shows only the result; the inherited error, messages and success are omitted.
     */
    @Override
    public String toString() {
        return "ResponseDocumentPrint{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class tied to an enclosing ResponseDocumentPrint instance, which is needed
     * to build one directly.
     */
    public class ResponseDocumentPrintResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = 3612144261098973824L;

        /**
         * Held as received text; it is null when the key is absent or when null was passed to the
         * constructor.
         */
        @SerializedName("BinaryDocument")
        private String binaryDocument;

        public ResponseDocumentPrintResult(List<ExtendedPropertie> extendedProperties, String binaryDocument) {
            super(extendedProperties);
            this.binaryDocument = binaryDocument;
        }

        public String getBinaryDocument() {
            return binaryDocument;
        }

        public void setBinaryDocument(String binaryDocument) {
            this.binaryDocument = binaryDocument;
        }

        /**
         * Embeds the entire document string between quotes, so a large document yields an equally
         * large string.
         */
        @Override
        public String toString() {
            return "ResponseDocumentPrintResult{" +
                    "binaryDocument='" + binaryDocument + '\'' +
                    '}';
        }
    }

}
