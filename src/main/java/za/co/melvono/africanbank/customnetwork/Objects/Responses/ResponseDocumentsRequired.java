/*
 * Models the reply that lists required documents. The envelope comes from ResponseObject, and
 * Result wraps a list of RequiredDocumentsDto read from the JSON key "Documents". Gson fills the
 * fields by their annotated keys; the constructors serve code that builds a reply directly.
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

import za.co.melvono.africanbank.Objects.RequiredDocumentsDto;

public class ResponseDocumentsRequired extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseDocumentsRequiredResult Result;

    /**
     * Uses the eight-argument ResponseObject constructor. There reason, stacktrace and
     * trackingGuid are all Strings, so swapping any two of them compiles silently.
     */
    public ResponseDocumentsRequired(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String reason, String stacktrace, ProgressObj progress, Boolean isWarning, String trackingGuid, ResponseDocumentsRequiredResult result) {
        super(error, messages, metaInfo, reason, stacktrace, progress, isWarning, trackingGuid);
        Result = result;
    }

    public ResponseDocumentsRequiredResult getResult() {
        return Result;
    }

    public void setResult(ResponseDocumentsRequiredResult Result) {
        this.Result = Result;
    }

    public static class ResponseDocumentsRequiredResult extends ResponseResultObject implements Serializable {
        /**
         * Public, and also exposed through a getter and setter. The getter returns this same list,
         * so a change made through either path is seen by both. It is declared as ArrayList, so
         * Gson builds an ArrayList for it.
         */
        @SerializedName("Documents")
        public ArrayList<RequiredDocumentsDto> Documents;

        public ResponseDocumentsRequiredResult(List<ExtendedPropertie> extendedInfo, ArrayList<RequiredDocumentsDto> documents) {
            super(extendedInfo);
            Documents = documents;
        }

        public ArrayList<RequiredDocumentsDto> getDocuments() {
            return Documents;
        }

        public void setDocuments(ArrayList<RequiredDocumentsDto> documents) {
            this.Documents = documents;
        }
    }
}
