/*
 * Holds the reply to an investment contracting request. The outer object passes the shared
 * response fields to the eight-argument ResponseObject constructor and keeps the "Result" payload.
 * The nested result reports whether the contract is valid, with an accompanying message.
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

public class ResponseInvestmentsContracting extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseInvestmentsContractingResult Result;

    /**
     * The arguments follow the eight-argument ResponseObject order: Meta before RequestId, and
     * Cached after Progress. The result comes last and is only stored.
     */
    public ResponseInvestmentsContracting(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj Meta, String RequestId, String ResumeToken, ProgressObj Progress, Boolean Cached, String SessionToken, ResponseInvestmentsContractingResult result) {
        super(Error, Messages, Meta, RequestId, ResumeToken, Progress, Cached, SessionToken);
        Result = result;
    }

    public ResponseInvestmentsContractingResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentsContractingResult result) {
        Result = result;
    }

    /**
     * Extends ResponseResultObject, so the extended property list goes up through super() before
     * the message and the flag are set.
     */
    public static class ResponseInvestmentsContractingResult extends ResponseResultObject implements Serializable {
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, so a missing "IsValid" key reads as false. An absent flag therefore
         * counts as not valid.
         */
        @SerializedName("IsValid")
        private boolean IsValid;

        public ResponseInvestmentsContractingResult(List<ExtendedPropertie> ExtendedPropertyList, String Message, boolean IsValid) {
            super(ExtendedPropertyList);
            this.Message = Message;
            this.IsValid = IsValid;
        }

        /**
         * Named getIsValid rather than isValid, to match the field name. Bean-style tools that
         * expect isIsValid will not find it.
         */
        public boolean getIsValid() {
            return IsValid;
        }

        public String getMessage() {
            return Message;
        }

        public void setIsValid(boolean isValid) {
            IsValid = isValid;
        }

        public void setMessage(String message) {
            Message = message;
        }
    }
}
