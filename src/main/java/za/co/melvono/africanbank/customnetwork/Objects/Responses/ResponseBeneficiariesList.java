/*
 * Models the reply that lists a customer's beneficiaries. The shared status fields come from
 * ResponseObject, and the payload under "Result" holds Beneficiary objects. The eight shared
 * constructor values are passed to ResponseObject in the same order as the other list replies.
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

import za.co.melvono.africanbank.Objects.Beneficiary;

public class ResponseBeneficiariesList extends ResponseObject implements Serializable {

    /**
     * Gson leaves this null when "Result" is missing from the JSON.
     */
    @SerializedName("Result")
    private ResponseBeneficiariesListResult Result;


    public ResponseBeneficiariesList(ErrorObj ErrorObj, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Status, String TimeStamp, ProgressObj Progress, Boolean Valid, String ErrorCode, ResponseBeneficiariesListResult result) {
        super(ErrorObj, ApiMessages, MetaInfo, Status, TimeStamp, Progress, Valid, ErrorCode);
        Result = result;
    }

    public ResponseBeneficiariesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseBeneficiariesListResult result) {
        Result = result;
    }

    public static class ResponseBeneficiariesListResult extends ResponseResultObject implements Serializable {

        @SerializedName("PayAndTransferResult")
        private ArrayList<Beneficiary> itemsList;

        public ResponseBeneficiariesListResult(List<ExtendedPropertie> extendedProperties, ArrayList<Beneficiary> itemsList) {
            super(extendedProperties);
            this.itemsList = itemsList;
        }


        /**
         * Hands back the same list reference that is stored, so edits by the caller change this
         * object.
         */
        public ArrayList<Beneficiary> getItemsList() {
            return itemsList;
        }

        public void setItemsList(ArrayList<Beneficiary> itemsList) {
            this.itemsList = itemsList;
        }
    }
}
