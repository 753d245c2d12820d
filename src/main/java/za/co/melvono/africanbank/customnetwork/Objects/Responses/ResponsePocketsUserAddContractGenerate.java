/*
 * Models a JSON reply envelope whose Result holds a list of ContractDto items, read from the
 * "Items" key by Gson. Callers get the list through getResult().getItems(); the class holds data
 * only and adds no checks.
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

import za.co.melvono.africanbank.Objects.ContractDto;

public class ResponsePocketsUserAddContractGenerate extends ResponseObject implements Serializable {
    /**
     * Null when the reply has no "Result" key, so check it before reading Items.
     */
    @SerializedName("Result")
    private ResponsePocketsUserAddContractGenerateResult Result;

    public ResponsePocketsUserAddContractGenerateResult getResult() {
        return Result;
    }

    public void setResult(ResponsePocketsUserAddContractGenerateResult Result) {
        this.Result = Result;
    }

    /**
     * Each constructor forwards envelope values to the matching ResponseObject constructor and
     * then stores Result; the three differ only in which values they pass.
     */
    public ResponsePocketsUserAddContractGenerate(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ResponsePocketsUserAddContractGenerateResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddContractGenerate(ErrorObj Error, List<ApiMessages> ApiMessages, MetaInfoObj MetaInfo, String Signature, String decisionRequestId, ProgressObj Progress, Boolean Success, String TransactionId, ResponsePocketsUserAddContractGenerateResult Result) {
        super(Error, ApiMessages, MetaInfo, Signature, decisionRequestId, Progress, Success, TransactionId);
        this.Result = Result;
    }

    public ResponsePocketsUserAddContractGenerate(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String SessionId, ProgressObj Progress, ResponsePocketsUserAddContractGenerateResult Result) {
        super(Error, ApiMessages, Success, MetaInfo, SessionId, Progress);
        this.Result = Result;
    }

    public static class ResponsePocketsUserAddContractGenerateResult extends ResponseResultObject implements Serializable{
        /**
         * Public as well as exposed through accessors, so code can read or replace the list
         * directly; both routes act on the same reference, and a missing key leaves it null.
         */
        @SerializedName("Items")
        public ArrayList<ContractDto> Items;

        public ArrayList<ContractDto> getItems() {
            return Items;
        }

        public void setItems(ArrayList<ContractDto> Items) {
            this.Items = Items;
        }

        /**
         * Stores the given list without a copy, so later changes to the caller's list show here;
         * ExtendedProperties goes to ResponseResultObject.
         */
        public ResponsePocketsUserAddContractGenerateResult(List<ExtendedPropertie> ExtendedProperties, ArrayList<ContractDto> Items) {
            super(ExtendedProperties);
            this.Items = Items;
        }


    }

}
