/*
 * Models the server reply to an account-details email request. The shared response envelope
 * (error, messages, meta info, progress, busy flag, status) is handled by the ResponseObject
 * superclass. The endpoint payload sits in a nested result read from the JSON key "Result", which
 * holds a success flag and a ResultMessage. All four constructors simply forward to matching
 * superclass overloads and leave Result unset.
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
import java.util.HashMap;
import java.util.List;

public class ResponseAccountsDetailsEmail extends ResponseObject implements Serializable {

    @SerializedName("Result")
    @Expose
    public ResponseAccountsDetailsEmailResult Result;

    public ResponseAccountsDetailsEmailResult getResult() {
        return Result;
    }

    public void setResult(ResponseAccountsDetailsEmailResult result) {
        Result = result;
    }

    /**
     * No constructor takes a result. A response built in code has Result null until setResult is
     * called, so callers must null-check getResult before reading Success or ResultMessage.
     */
    public ResponseAccountsDetailsEmail(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String IcoUrl, String Text, ProgressObj Progress, Boolean IsBusy, String Status) {
        super(Error, Messages, MetaInfo, IcoUrl, Text, Progress, IsBusy, Status);
    }

    public ResponseAccountsDetailsEmail(ErrorObj error, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String statusResult) {
        super(error, messages, isSuccess, metaInfo, statusResult);
    }

    public ResponseAccountsDetailsEmail(ErrorObj error, List<ApiMessages> messages, Boolean isSuccess, MetaInfoObj metaInfo, String statusResult, ProgressObj progress) {
        super(error, messages, isSuccess, metaInfo, statusResult, progress);
    }

    /**
     * Only this overload passes the header map on to the superclass; the other three go to
     * ResponseObject without headers.
     */
    public ResponseAccountsDetailsEmail(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo, String IcoUrl, String Text, ProgressObj Progress, Boolean IsBusy, String Status, HashMap<String, List<String>> Headers) {
        super(Error, Messages, MetaInfo, IcoUrl, Text, Progress, IsBusy, Status, Headers);
    }

    public static class ResponseAccountsDetailsEmailResult implements Serializable {

        /**
         * Primitive boolean: if "Success" is missing from the JSON, Gson leaves it false, so a
         * missing flag reads the same as an explicit failure.
         */
        @SerializedName("Success")
        @Expose
        public boolean Success;

        @SerializedName("ResultMessage")
        @Expose
        public za.co.melvono.africanbank.Objects.ResultMessage ResultMessage;

        /**
         * Returns the raw field, which is false both when the server said false and when the key
         * was absent.
         */
        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public za.co.melvono.africanbank.Objects.ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public void setResultMessage(za.co.melvono.africanbank.Objects.ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }
    }
}
