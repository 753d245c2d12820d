/*
 * Models the reply to a countries Fatca list call. The outer response passes the shared response
 * fields to its parent and holds a Result whose "Items" key maps to a list of GenericKeyValueItem
 * entries, filled by Gson.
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

public class ResponseApplyBankCountriesFatcaList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyBankCountriesFatcaListResult Result;

    public ResponseApplyBankCountriesFatcaList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String uiMessage, ProgressObj progress, ResponseApplyBankCountriesFatcaListResult result) {
        super(error, messages, success, metaInfo, uiMessage, progress);
        this.Result = result;
    }

    public ResponseApplyBankCountriesFatcaListResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyBankCountriesFatcaListResult result) {
        this.Result = result;
    }

    public static class ResponseApplyBankCountriesFatcaListResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> items;

        public ResponseApplyBankCountriesFatcaListResult(List<ExtendedPropertie> extendedProperties, ArrayList<GenericKeyValueItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public ArrayList<GenericKeyValueItem> getItems() {
            // Returns the stored list itself, so sorting or filtering it in place changes this
            // result. The value is null when the key is absent.
            return items;
        }

        public void setItems(ArrayList<GenericKeyValueItem> items) {
            this.items = items;
        }
    }
}
