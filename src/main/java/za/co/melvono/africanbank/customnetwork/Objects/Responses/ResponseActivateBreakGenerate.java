/*
 * Carries the reply produced when generating a break activation. ResponseObject holds the
 * envelope. The nested result, read from "Result", extends ResponseResultObject, which receives
 * the extended properties, and adds a list of PendingBreak entries and a LoanDocument string. The
 * outer constructor forwards the envelope values and stores the result.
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

import za.co.melvono.africanbank.Objects.PendingBreak;

public class ResponseActivateBreakGenerate extends ResponseObject implements Serializable {

    /**
     * Stays null if the JSON has no "Result" key, so getResult must be null-checked.
     */
    @SerializedName("Result")
    private ResponseActivateBreakGenerateResult Result;

    public ResponseActivateBreakGenerate(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String icoUrl, String text, ProgressObj progress, Boolean isBusy, String status, ResponseActivateBreakGenerateResult result) {
        super(error, messages, metaInfo, icoUrl, text, progress, isBusy, status);
        Result = result;
    }

    public ResponseActivateBreakGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponseActivateBreakGenerateResult result) {
        Result = result;
    }

    public static class ResponseActivateBreakGenerateResult extends ResponseResultObject implements Serializable {
        /**
         * Declared as ArrayList, so Gson builds an ArrayList here. The getter hands back this same
         * list object, so changes a caller makes to it are seen through this result.
         */
        @SerializedName("PendingBreaks")
        private ArrayList<PendingBreak> PendingBreaks;

        /**
         * Kept as the raw string sent under "LoanDocument"; this class does no decoding or
         * checking of it.
         */
        @SerializedName("LoanDocument")
        private String LoanDocument;

        /**
         * Extended properties go to ResponseResultObject first. Note that loanDocument comes
         * before pendingBreaks here, the reverse of the field order.
         */
        public ResponseActivateBreakGenerateResult(List<ExtendedPropertie> extendedProperties, String loanDocument, ArrayList<PendingBreak> pendingBreaks) {
            super(extendedProperties);
            LoanDocument = loanDocument;
            PendingBreaks = pendingBreaks;
        }

        public String getLoanDocument() {
            return LoanDocument;
        }

        public ArrayList<PendingBreak> getPendingBreaks() {
            return PendingBreaks;
        }

        public void setLoanDocument(String loanDocument) {
            LoanDocument = loanDocument;
        }

        public void setPendingBreaks(ArrayList<PendingBreak> pendingBreaks) {
            PendingBreaks = pendingBreaks;
        }
    }
}
