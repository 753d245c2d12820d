/*
 * Models a reply whose "Result" object carries four values: "Success", "Message" and "ResultCode"
 * as plain strings, and "ResultMessage" as a structured ResultMessage object. The outer class
 * passes five envelope values to ResponseObject and holds the static nested result. Callers reach
 * each value through getResult() and the matching getter, and any key Gson does not find stays
 * null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponsePocketsMemberInvite extends ResponseObject implements Serializable {


    @SerializedName("Result")
    private ResponsePocketsMemberInviteResult Result;

    public ResponsePocketsMemberInvite(ErrorObj Error, List<ApiMessages> Messages,
                                       Boolean Successful, MetaInfoObj MetaInfo, String RequestId,
                                       ResponsePocketsMemberInviteResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketsMemberInviteResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsMemberInviteResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an enclosing response object.
     */
    public static class ResponsePocketsMemberInviteResult extends ResponseResultObject implements Serializable {
        /**
         * Success is text, not a Boolean, so a check such as "true".equals(getSuccess()) is needed
         * rather than an unboxing test.
         */
        @SerializedName("Success")
        private String Success;
        @SerializedName("Message")
        private String Message;
        @SerializedName("ResultCode")
        private String ResultCode;
        /**
         * The field shares its name with its type; inside this class, ResultMessage used as a
         * value means the field, while in declarations it still names the type.
         */
        @SerializedName("ResultMessage")
        private ResultMessage ResultMessage;

        /**
         * Argument order is Success, Message, ResultCode, ResultMessage; the first three are all
         * Strings, so a misordered call still compiles.
         */
        public ResponsePocketsMemberInviteResult(List<ExtendedPropertie> ExtendedProperties,
                                            String Success,
                                            String Message, String ResultCode, ResultMessage ResultMessage) {

            super(ExtendedProperties);
            this.Success = Success;
            this.Message = Message;
            this.ResultCode = ResultCode;
            this.ResultMessage = ResultMessage;
        }

        public String getMessage() {
            return Message;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public String getSuccess() {
            return Success;
        }

        public void setMessage(String message) {
            Message = message;
        }

        public void setResultCode(String resultCode) {
            ResultCode = resultCode;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }

        public void setSuccess(String success) {
            Success = success;
        }
    }
}
