/*
 * Holds a parsed rewards statement reply. The envelope goes to the ResponseObject superclass, and
 * "Result" maps to a static nested object carrying a single "Document" string.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseRewardsStatementsGenerate extends ResponseObject implements Serializable {

    /**
     * The field name is lowercase while the key is "Result". Gson matches by the annotation, so
     * the JSON mapping is unaffected.
     */
    @SerializedName("Result")
    private ResponseRewardsStatementsGenerateResult result;

    /**
     * Passes all nine envelope arguments, including headers, to the superclass, then stores the
     * result.
     */
    public ResponseRewardsStatementsGenerate(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaData, String apiWarningMessages, String exceptions, ProgressObj progress, Boolean success, String processId, HashMap<String, List<String>> headers, ResponseRewardsStatementsGenerateResult result) {
        super(error, apiMessages, metaData, apiWarningMessages, exceptions, progress, success, processId, headers);
        this.result = result;
    }

    public ResponseRewardsStatementsGenerateResult getResult() {
        return result;
    }

    public void setResult(ResponseRewardsStatementsGenerateResult result) {
        this.result = result;
    }


    public static class ResponseRewardsStatementsGenerateResult implements Serializable {


        /**
         * Kept as the raw string from the JSON; any decoding is left to the caller.
         */
        @SerializedName("Document")
        private String document;

        public ResponseRewardsStatementsGenerateResult(String document) {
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
