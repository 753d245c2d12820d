package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Objects.ResultMessage;

public class ResponseAlraTecTransList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseAlraTecTransListResult Result;

    public ResponseAlraTecTransList(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                       MetaInfoObj metaInfo, String requestId, ResponseAlraTecTransListResult result) {
        super(error, messages, success, metaInfo, requestId);
        Result = result;
    }

    public ResponseAlraTecTransListResult getResult() {
        return Result;
    }

    public void setResult(ResponseAlraTecTransListResult result) {
        Result = result;
    }

    public class ResponseAlraTecTransListResult extends ResponseResultObject implements Serializable {
        @SerializedName("Items")
        public ArrayList<AccountTransactionDto> items;

        @SerializedName("ResultCode")
        public String resultCode;

        @SerializedName("ResultDescription")
        public String resultDescription;

        @SerializedName("ResultMessage")
        private ResultMessage resultMessage;

        @SerializedName("DisclaimerLimit")
        private String disclaimerLimit;

        public ResponseAlraTecTransListResult(List<ExtendedPropertie> extendedProperties, ArrayList<AccountTransactionDto> items,
                                                 String resultCode, String resultDescription,
                                                 ResultMessage resultMessage) {
            super(extendedProperties);
            this.items = items;
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
            this.resultMessage = resultMessage;
        }

        public String getDisclaimerLimit() {
            return disclaimerLimit;
        }

        public ArrayList<AccountTransactionDto> getItems() {
            return items;
        }

        public String getResultCode() {
            return resultCode;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public ResultMessage getResultMessage() {
            return resultMessage;
        }

        public void setDisclaimerLimit(String disclaimerLimit) {
            this.disclaimerLimit = disclaimerLimit;
        }

        public void setItems(ArrayList<AccountTransactionDto> items) {
            this.items = items;
        }

        public void setResultCode(String resultCode) {
            this.resultCode = resultCode;
        }

        public void setResultDescription(String resultDescription) {
            this.resultDescription = resultDescription;
        }

        public void setResultMessage(ResultMessage resultMessage) {
            this.resultMessage = resultMessage;
        }

        public ResponseAlraTecTransListResult(List<ExtendedPropertie> extendedProperties, ArrayList<AccountTransactionDto> items, String resultCode, String resultDescription, ResultMessage resultMessage, String disclaimerLimit) {
            super(extendedProperties);
            this.items = items;
            this.resultCode = resultCode;
            this.resultDescription = resultDescription;
            this.resultMessage = resultMessage;
            this.disclaimerLimit = disclaimerLimit;
        }
    }
}
