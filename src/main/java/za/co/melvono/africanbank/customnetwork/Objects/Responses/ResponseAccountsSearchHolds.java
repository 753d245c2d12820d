/*
 * Holds the reply to a search for account holds. ResponseObject carries the common envelope, and
 * the nested Result read from JSON key "Result" says whether an on-hold account exists and carries
 * a message for it. The single constructor forwards the envelope values and then stores the
 * result.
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
import java.util.List;

public class ResponseAccountsSearchHolds extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    private Result result;

    /**
     * Arguments follow the superclass overload ordered (Error, Messages, IsBusy, MetaInfo, Status,
     * Progress), not the longer (error, messages, metaInfo, icoUrl, ...) order used by sibling
     * responses. The result comes last.
     */
    public ResponseAccountsSearchHolds(ErrorObj Error, List<ApiMessages> Messages,
                                       Boolean IsBusy, MetaInfoObj MetaInfo,
                                       String Status, ProgressObj Progress, Result result) {
        super(Error, Messages, IsBusy, MetaInfo, Status, Progress);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {

        /**
         * Boxed Boolean, so a missing key yields null rather than false. Test it with
         * Boolean.TRUE.equals rather than unboxing, or a null flag throws NullPointerException.
         */
        @SerializedName("HasOnHoldAccount")
        @Expose
        private Boolean HasOnHoldAccount;
        @SerializedName("Message")
        @Expose
        private String Message;

        public Boolean getHasOnHoldAccount() {
            return HasOnHoldAccount;
        }

        public void setHasOnHoldAccount(Boolean hasOnHoldAccount) {
            HasOnHoldAccount = hasOnHoldAccount;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }
    }


}
