/*
 * Maps the JSON reply of the forgot-PIN validation call through Gson: ResponseObject handles the
 * shared envelope (error, API messages, meta info, progress fields, success flag, sign and, in one
 * overload, response headers), and this subclass adds only the "Result" object. Each of the four
 * constructors forwards its arguments to the matching ResponseObject constructor, and none of them
 * sets Result, so Result is filled only when Gson deserializes a body. Callers reach the message
 * through getResult().getResultMessage(), and either step can return null when its key is absent.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseForgotPinValidateV2 extends ResponseObject implements Serializable {
    @SerializedName("Result")
    @Expose
    private ResponseForgotPinValidateV2Result Result;

    public ResponseForgotPinValidateV2(ErrorObj error, List<ApiMessages> aPIMessages, MetaInfoObj metaInfo, String progressId, String progressStatus, ProgressObj progress, Boolean success, String sign) {
        super(error, aPIMessages, metaInfo, progressId, progressStatus, progress, success, sign);
    }

    public ResponseForgotPinValidateV2(ErrorObj error, List<ApiMessages> aPIMessages, MetaInfoObj metaInfo, String progressId, String progressStatus, ProgressObj progress, Boolean success, String sign, HashMap<String, List<String>> aPresponseHeaders) {
        super(error, aPIMessages, metaInfo, progressId, progressStatus, progress, success, sign, aPresponseHeaders);
    }

    public ResponseForgotPinValidateV2(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId) {
        super(error, aPIMessages, success, metaInfo, progressId);
    }

    public ResponseForgotPinValidateV2(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId, ProgressObj progress) {
        super(error, aPIMessages, success, metaInfo, progressId, progress);
    }

    /**
     * There is no setter, so code cannot replace this value after construction.
     */
    public ResponseForgotPinValidateV2Result getResult() {
        return Result;
    }

    /**
     * This nested payload holds only the result message. The ResultMessage type comes from the
     * app's own Objects package, not from the obledor generic objects.
     */
    public static class ResponseForgotPinValidateV2Result implements Serializable {
        @SerializedName("ResultMessage")
        @Expose
        private ResultMessage ResultMessage;

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }
    }
}
