/*
 * Models the JSON reply of a pending-list workflow step. Its nested result reports a success flag,
 * reason codes, a list of contracts, the next state and a product type. The outer class hands
 * status, error, messages, meta info and version to ResponseObject and keeps the result read from
 * the "Result" key. Unlike the sibling responses, the result type is an inner class, so each
 * instance is tied to an enclosing response object.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.ContractsList;
import za.co.melvono.africanbank.Objects.ReasonCode;

public class ResponsePendingListWorkflow extends ResponseObject implements Serializable {
    /**
     * Null when the reply carries no "Result" key, so guard it before reading the next state or
     * the contracts.
     */
    @SerializedName("Result")
    private ResponsePendingListWorkflowResult Result;


    public ResponsePendingListWorkflow(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String version, ResponsePendingListWorkflowResult result) {
        super(error, apiMessages, success, metaInfo, version);
        Result = result;
    }

    public ResponsePendingListWorkflowResult getResult() {
        return Result;
    }

    public void setResult(ResponsePendingListWorkflowResult result) {
        Result = result;
    }

    /**
     * Being non-static, each instance holds a reference to an enclosing
     * ResponsePendingListWorkflow. Code must create it as outer.new
     * ResponsePendingListWorkflowResult(...), and Java serialization of it also writes out that
     * outer object.
     */
    public class ResponsePendingListWorkflowResult extends ResponseResultObject implements Serializable {
        /**
         * Bound from the lowercase "success" key. Gson matches names case-sensitively, so a reply
         * that sends "Success" leaves this null. This value is separate from the success flag
         * passed to the base class.
         */
        @SerializedName("success")
        private Boolean success;

        @SerializedName("ReasonCodes")
        private List<ReasonCode> reasonCodes;

        @SerializedName("ContractsList")
        private List<ContractsList> contractsList;

        @SerializedName("NextState")
        private String nextState;

        @SerializedName("ProductType")
        private String ProductType;

        /**
         * The last two String arguments, next state and product type, can be swapped without a
         * compile error, so keep this order at call sites.
         */
        public ResponsePendingListWorkflowResult(List<ExtendedPropertie> extendedProperties, Boolean success, List<ReasonCode> reasonCodes, List<ContractsList> contractsList, String nextState, String productType) {
            super(extendedProperties);
            this.success = success;
            this.reasonCodes = reasonCodes;
            this.contractsList = contractsList;
            this.nextState = nextState;
            ProductType = productType;
        }

        public List<ContractsList> getContractsList() {
            return contractsList;
        }

        public String getNextState() {
            return nextState;
        }

        public String getProductType() {
            return ProductType;
        }

        public List<ReasonCode> getReasonCodes() {
            return reasonCodes;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setContractsList(List<ContractsList> contractsList) {
            this.contractsList = contractsList;
        }

        public void setNextState(String newxtState) {
            this.nextState = newxtState;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public void setReasonCodes(List<ReasonCode> reasonCodes) {
            this.reasonCodes = reasonCodes;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }
    }

}
