/*
 * Models the reply to viewing contracts for a pending credit: the inherited envelope plus a nested
 * result with one String read from the "ContentData" key. The class only carries that text and
 * neither decodes nor checks it, so any conversion into a viewable form happens in the caller.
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
import java.util.List;

public class ResponsePendingCreditViewContracts extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponsePendingCreditViewContractsResult Result;

    public ResponsePendingCreditViewContracts(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String reference, ProgressObj progress, ResponsePendingCreditViewContractsResult result) {
        super(error, messages, success, metaInfo, reference, progress);
        Result = result;
    }

    public static class ResponsePendingCreditViewContractsResult extends ResponseResultObject implements Serializable {
        /**
         * Null when the key is absent, while an empty JSON string gives an empty String instead,
         * so callers may need to check for both.
         */
        @SerializedName("ContentData")
        private String contentData;

        /**
         * Stores the text as given.
         */
        public ResponsePendingCreditViewContractsResult(List<ExtendedPropertie> extendedProperties, String contentData) {
            super(extendedProperties);
            this.contentData = contentData;
        }

        public String getContentData() {
            return contentData;
        }

        public void setContentData(String contentData) {
            this.contentData = contentData;
        }
    }

    /**
     * Returns the nested result or null, so getResult().getContentData() needs a null check first.
     */
    public ResponsePendingCreditViewContractsResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingCreditViewContractsResult result) {
        Result = result;
    }
}
