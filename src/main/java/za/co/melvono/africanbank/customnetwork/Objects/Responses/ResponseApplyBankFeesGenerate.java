/*
 * Models the reply to a fees-generate request. The outer class adds a "Result" member to the
 * common ResponseObject envelope, and its nested result class carries one "Document" string.
 * Callers reach it through getResult().getDocument(), with no processing of the text on the way.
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

public class ResponseApplyBankFeesGenerate extends ResponseObject implements Serializable {
    /**
     * Bound to the JSON key "Result" by the annotation rather than by the field name.
     */
    @SerializedName("Result")
    private ResponseApplyBankFeesGenerateResult Result;

    /**
     * Forwards the six envelope values to the superclass and keeps the result as given.
     */
    public ResponseApplyBankFeesGenerate(ErrorObj errorObj, List<ApiMessages> apiMessagesList, Boolean showMessage, MetaInfoObj metaInfo, String operationId, ProgressObj progress, ResponseApplyBankFeesGenerateResult result) {
        super(errorObj, apiMessagesList, showMessage, metaInfo, operationId, progress);
        this.Result = result;
    }

    public ResponseApplyBankFeesGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankFeesGenerateResult Result) {
        this.Result = Result;
    }

    /**
     * Static nested, so it is created without an outer response instance.
     */
    public static class ResponseApplyBankFeesGenerateResult extends ResponseResultObject implements Serializable{
        /**
         * Stored as the raw string from the body. Nothing here decodes or validates it, so any
         * conversion is up to the caller, and it is null when the key is absent.
         */
        @SerializedName("Document")
        private String document;

        public ResponseApplyBankFeesGenerateResult(List<ExtendedPropertie> extendedPropertiesList, String document) {
            super(extendedPropertiesList);
            this.document = document;
        }

        public String getDocument() {
            return document;
        }

        public void setDocument(String document) {
            this.document = document;
        }
    }
}
