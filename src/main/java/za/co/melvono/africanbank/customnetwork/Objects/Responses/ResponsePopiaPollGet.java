/*
 * Wraps a poll-fetch response whose "Result" object reuses ResponseGetConsentPoll.Result rather
 * than declaring its own type, so both responses parse the same result shape. Its four
 * constructors mirror four ResponseObject constructors. They differ in whether progress,
 * signature, status or response headers are passed on.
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

public class ResponsePopiaPollGet extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseGetConsentPoll.Result result;

    /**
     * No constructor accepts a result. The field is filled only by Gson from the "Result" key or
     * by a later setResult call, so it is null right after construction.
     */
    public ResponsePopiaPollGet(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status);
    }

    public ResponseGetConsentPoll.Result getResult() {
        return result;
    }

    public void setResult(ResponseGetConsentPoll.Result result) {
        this.result = result;
    }

    public ResponsePopiaPollGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken) {
        super(error, apiMessages, success, metaInfo, sessionToken);
    }

    public ResponsePopiaPollGet(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String sessionToken, ProgressObj progressObj) {
        super(error, apiMessages, success, metaInfo, sessionToken, progressObj);
    }

    /**
     * Passes the response headers, each name mapped to a list of values, on to the superclass
     * along with the other envelope values.
     */
    public ResponsePopiaPollGet(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionToken, String signature, ProgressObj progressObj, Boolean success, String status, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, sessionToken, signature, progressObj, success, status, headers);
    }
}
