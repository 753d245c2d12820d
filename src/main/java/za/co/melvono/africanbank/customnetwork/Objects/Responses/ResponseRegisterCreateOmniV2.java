/*
 * Models the reply from the second version of the omni create-client call: the ResponseObject
 * envelope plus a Result key holding a CreateOmniV2Result. The result carries a success flag, the
 * client number, an Integer contract process id, and a nested poll result of type
 * ResponseGetConsentPoll.Result.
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

public class ResponseRegisterCreateOmniV2 extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private CreateOmniV2Result Result;

    public ResponseRegisterCreateOmniV2(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, CreateOmniV2Result result) {
        super(error, apiMessages, success, metaInfo, message, progress);
        Result = result;
    }

    public CreateOmniV2Result getResult() {
        return Result;
    }

    public void setResult(CreateOmniV2Result result) {
        Result = result;
    }

    public static class CreateOmniV2Result extends ResponseResultObject implements Serializable {
        /**
         * A primitive boolean, so a missing or null Success key leaves it false rather than null,
         * and isSuccess needs no null check.
         */
        @SerializedName("Success")
        private boolean success;
        @SerializedName("ClientNumber")
        private String clientNumber;
        /**
         * Uses the Result type of the consent poll reply, so any change to that class also changes
         * what this key accepts.
         */
        @SerializedName("PollResult")
        private ResponseGetConsentPoll.Result pollResult;
        /**
         * Read as an Integer, unlike the String ContractProcessId of the first omni reply. A
         * non-numeric value in the JSON makes Gson fail the whole parse.
         */
        @SerializedName("ContractProcessId")
        private Integer ContractProcessId;

        public CreateOmniV2Result(List<ExtendedPropertie> extendedProperties, boolean success, String clientNumber, ResponseGetConsentPoll.Result pollResult, Integer contractProcessId) {
            super(extendedProperties);
            this.success = success;
            this.clientNumber = clientNumber;
            this.pollResult = pollResult;
            // Works without this. because the parameter is the lowercase contractProcessId; giving
            // it the field's exact name would make this line assign the parameter to itself.
            ContractProcessId = contractProcessId;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public Integer getContractProcessId() {
            return ContractProcessId;
        }

        public ResponseGetConsentPoll.Result getPollResult() {
            return pollResult;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setContractProcessId(Integer contractProcessId) {
            ContractProcessId = contractProcessId;
        }

        public void setPollResult(ResponseGetConsentPoll.Result pollResult) {
            this.pollResult = pollResult;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
