/*
 * Models the reply that lists account types for beneficiaries. The shared status fields come from
 * ResponseObject, and the payload under "Result" wraps GenericKeyValueItem entries read from the
 * JSON key "Items". A reply built in code must pass the eight shared values in constructor order:
 * error, messages, meta info, status, timestamp, progress, valid flag, error code.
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

public class ResponseBeneficiariesAccountList extends ResponseObject implements Serializable {

    /**
     * Null when the JSON lacks "Result", so check it before calling getItemsList.
     */
    @SerializedName("Result")
    private ResponseBeneficiariesAccountListResult Result;


    public ResponseBeneficiariesAccountList(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode,ResponseBeneficiariesAccountListResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiariesAccountListResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiariesAccountListResult result) {
        Result = result;
    }

    public static class ResponseBeneficiariesAccountListResult extends ResponseResultObject implements Serializable {

        @SerializedName("Items")
        private ArrayList<GenericKeyValueItem> accountsTypeList;

        public ResponseBeneficiariesAccountListResult(List<ExtendedPropertie> extendedProperties,ArrayList<GenericKeyValueItem> accountsTypeList) {
            super(extendedProperties);
            this.accountsTypeList = accountsTypeList;
        }


        /**
         * Returns the stored list itself, not a copy, so changes a caller makes show in this
         * object; null if "Items" was absent.
         */
        public ArrayList<GenericKeyValueItem> getItemsList() {
            return accountsTypeList;
        }

        public void setItemsList(ArrayList<GenericKeyValueItem> itemsList) {
            this.accountsTypeList = itemsList;
        }
    }
}
