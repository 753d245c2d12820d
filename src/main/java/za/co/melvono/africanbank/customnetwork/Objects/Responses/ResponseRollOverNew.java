/*
 * Models a server response whose JSON "Result" object wraps a single "ResultMessage". Its four
 * constructors only forward to the matching superclass constructors, which differ in taking
 * progress, status text, an error code and HTTP headers. None of them sets Result, so that field
 * is filled only by Gson or setResult. Until then getResult() returns null.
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

import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseRollOverNew  extends ResponseObject implements Serializable
{

    @SerializedName("Result")
    public Result Result;

    /**
     * Unlike the other rollover results, it does not extend ResponseResultObject, so it carries no
     * extended properties and has only the message.
     */
    public static class Result implements Serializable
    {
        @SerializedName("ResultMessage")
        public ResultMessage ResultMessage;

        public ResultMessage getResultMessage() {
            return ResultMessage;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            ResultMessage = resultMessage;
        }
    }

    public ResponseRollOverNew(ErrorObj e, List<ApiMessages> m, MetaInfoObj metaInfoObj, String s, String s1, ProgressObj progressObj, Boolean b, String s2) {
        super(e, m, metaInfoObj, s, s1, progressObj, b, s2);
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public ResponseRollOverNew(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String message) {
        super(e, a, s, m, message);
    }

    public ResponseRollOverNew(ErrorObj e, List<ApiMessages> a, Boolean s, MetaInfoObj m, String message, ProgressObj p) {
        super(e, a, s, m, message, p);
    }

    public ResponseRollOverNew(ErrorObj e, List<ApiMessages> a, MetaInfoObj m, String status, String statusDescription, ProgressObj p, Boolean s, String errorCode, HashMap<String, List<String>> httpHeaders) {
        super(e, a, m, status,statusDescription, p, s, errorCode, httpHeaders);
    }
}
