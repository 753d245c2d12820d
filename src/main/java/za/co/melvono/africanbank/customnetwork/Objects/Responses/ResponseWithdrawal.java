/*
 * Holds the reply to a withdrawal call. The envelope values (error, server messages, validity
 * flag, meta info, access token) go to the ResponseObject constructor, and the payload sits in
 * Result, whose only content is a ResultMessage. Gson fills both from the JSON keys "Result" and
 * "ResultMessage". The nested class also implements Serializable, so the payload can be written
 * along with the outer object.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseWithdrawal extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseWithdrawalResult Result;

    public ResponseWithdrawal(ErrorObj errorObj, List<ApiMessages> listApiMessages, Boolean isValid, MetaInfoObj metaInfo, String accessToken, ResponseWithdrawalResult result) {
        super(errorObj, listApiMessages, isValid, metaInfo, accessToken);
        this.Result = result;
    }

    public ResponseWithdrawalResult getResult() {
        return Result;
    }

    public void setResult(ResponseWithdrawalResult result) {
        Result = result;
    }

    /**
     * Unlike the result classes of the other responses here, this one does not extend
     * ResponseResultObject, so it carries no extended properties.
     */
    public static class ResponseWithdrawalResult implements Serializable {

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;


        public ResponseWithdrawalResult(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;

        }
    }
}
