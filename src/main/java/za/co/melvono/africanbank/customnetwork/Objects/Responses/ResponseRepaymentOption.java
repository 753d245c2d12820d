/*
 * Models the reply describing a customer's repayment option, whose result holds a single integer
 * full-payer status. The four constructors mirror four ResponseObject constructor forms, and none
 * of them sets the result. The result is therefore null until setResult is called or Gson fills it
 * from the "Result" key.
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
import java.util.HashMap;
import java.util.List;

public class ResponseRepaymentOption extends ResponseObject implements Serializable {
    public static class ResponseRepaymentOptionResult extends ResponseResultObject implements Serializable{


        /**
         * Primitive int, so an absent key leaves 0, and absence can't be told apart from a real
         * status of 0. The field is public as well as having a getter and setter, so code can
         * change it without going through the setter.
         */
        @SerializedName("FullPayerStatus")
        public int fullPayerStatus;
        public int getFullPayerStatus() {
            return fullPayerStatus;
        }

        public void setFullPayerStatus(int fullPayerStatus) {
            this.fullPayerStatus = fullPayerStatus;
        }

        public ResponseRepaymentOptionResult(List<ExtendedPropertie> extendedProperties, int fullPayerStatus) {
            super(extendedProperties);
            this.fullPayerStatus = fullPayerStatus;
        }

    }
    /**
     * The caller must null-check this, because no constructor assigns it.
     */
    @SerializedName("Result")
    private ResponseRepaymentOptionResult result;

    public ResponseRepaymentOptionResult getResult() {
        return result;
    }

    public void setResult(ResponseRepaymentOptionResult result) {
        this.result = result;
    }

    /**
     * Each constructor only forwards envelope values. Choose the one whose argument order matches
     * the ResponseObject form you need: the first and last forms put metaInfo before requestId,
     * and the middle two put success before metaInfo.
     */
    public ResponseRepaymentOption(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName);
    }

    public ResponseRepaymentOption(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId) {
        super(error, message, success, metaInfo, requestId);
    }

    public ResponseRepaymentOption(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress) {
        super(error, message, success, metaInfo, requestId, progress);
    }

    public ResponseRepaymentOption(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName, HashMap<String, List<String>> header) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName, header);
    }
}
