/*
 * Models a JSON response envelope whose "Result" member is read into a ResultMessage, with every
 * other field coming from ResponseObject. The four constructors differ only in which
 * ResponseObject constructor they call, and each then stores the given ResultMessage.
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

public class ResponseAddBenefits extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResultMessage result;


    public ResultMessage getResult() {
        return result;
    }

    public void setResult(ResultMessage result) {
        this.result = result;
    }

    public ResponseAddBenefits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, ResultMessage result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token);
        this.result = result;
    }

    public ResponseAddBenefits(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String processId, ResultMessage result) {
        super(error, messages, success, metaInfoObj, processId);
        this.result = result;
    }

    public ResponseAddBenefits(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String processId, ProgressObj progressObj, ResultMessage result) {
        super(error, messages, success, metaInfoObj, processId, progressObj);
        this.result = result;
    }

    /**
     * The only overload that also passes a header map, from header name to its list of values, up
     * to ResponseObject; the other three do not pass one.
     */
    public ResponseAddBenefits(ErrorObj error, List<ApiMessages> messages, MetaInfoObj meta, String nextVersion, String ebSignature, ProgressObj progress, Boolean success, String token, HashMap<String, List<String>> headers, ResultMessage result) {
        super(error, messages, meta, nextVersion, ebSignature, progress, success, token, headers);
        this.result = result;
    }
}
