/*
 * Models a reply whose "Result" object carries just one string under the key "Successful". The
 * outer constructor uses ResponseObject's five-argument form and stores the result beside it.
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

public class ResponsePocketsMemberDecline extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePocketMemberDeclineResult Result;

    /**
     * Successful comes before MetaInfo in this five-argument superclass call.
     */
    public ResponsePocketsMemberDecline(ErrorObj Error, List<ApiMessages> Messages,
                                        Boolean Successful, MetaInfoObj MetaInfo, String RequestId,
                                        ResponsePocketMemberDeclineResult Result) {
        super(Error, Messages, Successful, MetaInfo, RequestId);
        this.Result = Result;
    }

    public ResponsePocketMemberDeclineResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketMemberDeclineResult result) {
        Result = result;
    }

    /**
     * Non-static inner class, so it can only be created with an enclosing response instance.
     */
    public class ResponsePocketMemberDeclineResult extends ResponseResultObject implements Serializable {
        /**
         * A String, separate from the Boolean Successful handed to the envelope constructor; a
         * value such as "true" here is kept as text, so callers compare strings rather than test a
         * boolean.
         */
        @SerializedName("Successful")
        private String successful;

        public ResponsePocketMemberDeclineResult(List<ExtendedPropertie> ExtendedProperties,
                                                  String Successful) {
            super(ExtendedProperties);
            this.successful = Successful;
        }

        public String getSuccessful() {
            return successful;
        }

        public void setSuccessful(String successful) {
            this.successful = successful;
        }
    }
}
