/*
 * Models the reply to saving an investment address for later. The base ResponseObject carries the
 * shared error and message data, and the nested result holds a single process identifier read from
 * the JSON key "ProcessId". Callers obtain it through getResult().getProcessId(), and either step
 * can yield null if that part was never set.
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

public class ResponseInvestmentAddressSaveForLater extends ResponseObject implements Serializable{
    @SerializedName("Result")
    private ResponseInvestmentAddressSaveForLaterResult Result;

    public ResponseInvestmentAddressSaveForLater(ErrorObj err, List<ApiMessages> msgs, Boolean resultCode, MetaInfoObj metaInformation, String Msg, ResponseInvestmentAddressSaveForLaterResult Result) {
        super(err, msgs, resultCode, metaInformation, Msg);
        this.Result = Result;
    }

    public ResponseInvestmentAddressSaveForLaterResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentAddressSaveForLaterResult result) {
        Result = result;
    }

    public static class ResponseInvestmentAddressSaveForLaterResult extends ResponseResultObject implements Serializable{
        @SerializedName("ProcessId")
        private String processId;

        /**
         * Passes the extended properties to ResponseResultObject and stores the identifier as
         * given, with no check for null or empty text.
         */
        public ResponseInvestmentAddressSaveForLaterResult(List<ExtendedPropertie> extendedProperties, String processId) {
            super(extendedProperties);
            this.processId = processId;
        }

        /**
         * Returns the identifier text as stored; nothing here parses or validates it.
         */
        public String getProcessId() {
            return processId;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }
    }
}
