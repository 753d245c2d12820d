/*
 * Models the JSON reply to saving an investment compliance form. Gson fills the outer object from
 * the envelope and the nested result from the "Result" key. The nested result holds its own
 * Success flag, a Message and a list of Item records, separate from the success value handed to
 * the ResponseObject constructor. Both levels implement Serializable, so a reply can be passed
 * whole wherever Java serialization is used.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.Item;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseInvestmentComplianceSave extends ResponseObject implements Serializable {
    /**
     * Mapped by the exact key "Result"; a reply without it leaves this null, so callers check
     * getResult() before reading Success or Items.
     */
    @SerializedName("Result")
    private ResponseInvestmentComplianceSaveResult Result;

    /**
     * Positional constructor: the first five arguments go straight to ResponseObject and only
     * result is stored here.
     */
    public ResponseInvestmentComplianceSave(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo,
                                             String sessionId, ResponseInvestmentComplianceSaveResult result) {
        super(error, apiMessages, success, metaInfo, sessionId);
        Result = result;
    }

    public ResponseInvestmentComplianceSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseInvestmentComplianceSaveResult result) {
        Result = result;
    }

    /**
     * Item here is the generic library type, unlike the V2 reply, which uses the app's own Item
     * class.
     */
    public static class ResponseInvestmentComplianceSaveResult extends ResponseResultObject implements Serializable {

        /**
         * Boxed Boolean, so a missing "Success" key reads back as null rather than false, and
         * unboxing getSuccess() into a boolean would then throw NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<Item> items;

        public ResponseInvestmentComplianceSaveResult(List<ExtendedPropertie> extendedProperties, Boolean success,
                                                       String message, List<Item> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<Item> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

    }
}
