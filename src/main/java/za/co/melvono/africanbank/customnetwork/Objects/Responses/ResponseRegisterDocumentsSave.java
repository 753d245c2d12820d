/*
 * Models the reply to saving registration documents, with Gson mapping JSON keys to fields through
 * SerializedName. The outer class leaves the envelope to ResponseObject and adds the Result. The
 * nested result lists AcceptanceDocumentDto entries and carries the HasMyWorldAccount flag.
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

import java.util.List;

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

public class ResponseRegisterDocumentsSave extends ResponseObject {

    /**
     * Envelope values go to ResponseObject, and only the result is stored here.
     */
    public ResponseRegisterDocumentsSave(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, ResponseRegisterDocumentsSaveResult result) {
        super(error, messages, success, metaInfo, message, progress);
        this.Result = result;
    }

    @SerializedName("Result")
    private ResponseRegisterDocumentsSaveResult Result;

    public ResponseRegisterDocumentsSaveResult getResult() {
        return Result;
    }

    public void setResult(ResponseRegisterDocumentsSaveResult result) {
        Result = result;
    }

    /**
     * Has no Success or Message of its own, so the envelope flag is the only success indicator in
     * this reply.
     */
    public static class ResponseRegisterDocumentsSaveResult extends ResponseResultObject {

        public ResponseRegisterDocumentsSaveResult(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> items, boolean hasMyWorldAccount) {
            super(extendedProperties);
            this.items = items;
            this.hasMyWorldAccount = hasMyWorldAccount;
        }

        @SerializedName("Items")
        private List<AcceptanceDocumentDto> items;

        public List<AcceptanceDocumentDto> getItems() {
            return items;
        }

        public void setItems(List<AcceptanceDocumentDto> items) {
            this.items = items;
        }

        /**
         * A primitive boolean, unlike the boxed flags in the other responses. A missing key leaves
         * it false rather than null, so absent and false look the same.
         */
        @SerializedName("HasMyWorldAccount")
        private boolean hasMyWorldAccount;

        /**
         * Named without a get prefix, and returns the stored flag unchanged.
         */
        public boolean hasMyWorldAccount() {
            return hasMyWorldAccount;
        }

        public void setHasMyWorldAccount(boolean hasMyWorldAccount) {
            this.hasMyWorldAccount = hasMyWorldAccount;
        }
    }

}
