/*
 * Holds a reply whose useful content is a list of key–value items, wrapped in the standard
 * envelope. The envelope values go up to ResponseObject. The nested result keeps the extended
 * properties through ResponseResultObject and adds the item list under the JSON key "Items".
 * Reading the list takes two steps, getResult() then getItems(), and each can return null when the
 * reply omitted that part.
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
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

public class ResponseApplyBankMarriageStatusList extends ResponseObject implements Serializable {

    /**
     * Argument order follows ResponseObject's constructor for the first six values, and the result
     * comes last.
     */
    public ResponseApplyBankMarriageStatusList(ErrorObj error, List<ApiMessages> messages, Boolean warning, MetaInfoObj transaction, String correlationKey, ProgressObj progress, ResponseApplyBankMarriageStatusListResult result) {
        super(error, messages, warning, transaction, correlationKey, progress);
        this.Result = result;
    }

    public ResponseApplyBankMarriageStatusListResult getResult() {
        return this.Result;
    }

    public void setResult(ResponseApplyBankMarriageStatusListResult result) {
        this.Result = result;
    }

    /**
     * The annotation value, not the field name, is what Gson matches, so renaming the field is
     * harmless but changing the string breaks the mapping.
     */
    @SerializedName("Result")
    private ResponseApplyBankMarriageStatusListResult Result;

    public static class ResponseApplyBankMarriageStatusListResult extends ResponseResultObject implements Serializable {
        /**
         * Keeps the caller's list reference unchanged, so later edits to that list show through
         * getItems().
         */
        public ResponseApplyBankMarriageStatusListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }

        /**
         * An absent "Items" key leaves this null, whereas an empty JSON array yields an empty
         * list, so callers must handle both cases.
         */
        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

    }

}
