/*
 * Represents the reply to a debit order search: the ResponseObject envelope plus a result whose
 * JSON key "AlraTecList" carries a list of DosDebitOrdersAccounts. Four constructors forward to
 * the base constructors with or without progress, timing and HTTP headers. None of them takes a
 * result, so the result is null until setResult runs or the JSON mapper fills "Result". Readers
 * should check both getResult and the list inside it for null before use.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;

public class ResponseSearchDebitOrdersDos extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private ResponseSearchDebitOrdersDosResult Result;

    /* Constructor without httpHeaders */
    public ResponseSearchDebitOrdersDos(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId) {
        // The result is left unset and only becomes available after deserialization or a setResult
        // call.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
    }

    public ResponseSearchDebitOrdersDosResult getResult() {
        return Result;
    }

    public void setResult(ResponseSearchDebitOrdersDosResult result) {
        Result = result;
    }

    /* Constructor without progress */
    public ResponseSearchDebitOrdersDos(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionIds) {
        // Passes the given id to the base as the interaction id; no progress, timing or headers
        // are supplied.
        super(error, messages, success, metaInfo, interactionIds);
    }

    /* Constructor with progress */
    public ResponseSearchDebitOrdersDos(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String interactionId, ProgressObj progress) {
        super(error, messages, success, metaInfo, interactionId, progress);
    }

    /* Constructor with httpHeaders */
    public ResponseSearchDebitOrdersDos(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, HashMap<String, List<String>> httpHeaders) {
        // The headers map is handed on to the base constructor as it is.
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId, httpHeaders);
    }


    /**
     * Non-static and Serializable, held by a Serializable outer class, so a response with a
     * non-null result can be Java-serialized.
     */
    public class ResponseSearchDebitOrdersDosResult implements Serializable {

        /**
         * The JSON key "AlraTecList" maps to this field, whose name differs; the getter and
         * setter follow the JSON name.
         */
        @Expose
        @SerializedName("AlraTecList")
        private ArrayList<DosDebitOrdersAccounts> DebitOrdersAccountsList;

        /**
         * Returns the list read from the "AlraTecList" key, or null when the reply lacked that
         * key. The list is the stored instance, not a copy.
         */
        public ArrayList<DosDebitOrdersAccounts> getAlraTecList() {
            return DebitOrdersAccountsList;
        }

        /**
         * Replaces the stored list reference, and passing null clears it.
         */
        public void setAlraTecList(ArrayList<DosDebitOrdersAccounts> alraTecList) {
            this.DebitOrdersAccountsList = alraTecList;
        }

    }

}
