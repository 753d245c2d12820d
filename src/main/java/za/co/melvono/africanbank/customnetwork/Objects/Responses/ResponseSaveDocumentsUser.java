/*
 * Wraps the reply to saving a user's documents: the ResponseObject envelope plus a result whose
 * "Items" key holds a list of AcceptanceDocumentDto. The single constructor fills both the
 * envelope and the result, and the nested result passes its extended properties up to
 * ResponseResultObject.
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

import za.co.melvono.africanbank.Objects.AcceptanceDocumentDto;

public class ResponseSaveDocumentsUser extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseSaveDocumentsUserResult Result;

    /**
     * This is the only constructor. The result may be null, in which case getResult returns null.
     */
    public ResponseSaveDocumentsUser(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String executionTimeInMillis, String nextFireTimeUTC, ProgressObj progress, Boolean success, String interactionId, ResponseSaveDocumentsUserResult result) {
        super(error, messages, metaInfo, executionTimeInMillis, nextFireTimeUTC, progress, success, interactionId);
        Result = result;
    }


    public ResponseSaveDocumentsUserResult getResult() {
        return Result;
    }

    public void setResult(ResponseSaveDocumentsUserResult result) {
        Result = result;
    }

    /**
     * Static nested, so it can be built without an outer response instance.
     */
    public static class ResponseSaveDocumentsUserResult extends ResponseResultObject implements Serializable {
        /**
         * Null when the reply has no "Items" key, because no empty-list default is applied.
         */
        @SerializedName("Items")
        private List<AcceptanceDocumentDto> Items;

        /**
         * The items list is stored by reference, not copied, so later changes the caller makes to
         * it show through getItems.
         */
        public ResponseSaveDocumentsUserResult(List<ExtendedPropertie> extendedProperties, List<AcceptanceDocumentDto> items) {
            super(extendedProperties);
            Items = items;
        }

        public List<AcceptanceDocumentDto> getItems() {
            return Items;
        }

        public void setItems(List<AcceptanceDocumentDto> items) {
            Items = items;
        }
    }
}
