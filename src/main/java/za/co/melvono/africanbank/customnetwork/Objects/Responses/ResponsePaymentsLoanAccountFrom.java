/*
 * Models the reply listing the customer products that may serve as the source account for a loan
 * payment. Gson fills the envelope and binds "Result" to a ResponsePaymentsLoanAccountFromResult,
 * and callers read its list through getResult().getCustomerProducts().
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponsePaymentsLoanAccountFrom extends ResponseObject implements Serializable {
    /**
     * Stays null when the reply has no "Result" key, so getResult() must be null-checked first.
     */
    @SerializedName("Result")
    private ResponsePaymentsLoanAccountFromResult result;

    public ResponsePaymentsLoanAccountFrom(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, ResponsePaymentsLoanAccountFromResult result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp);
        this.result = result;
    }

    public ResponsePaymentsLoanAccountFromResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentsLoanAccountFromResult result) {
        this.result = result;
    }

    /**
     * An inner, non-static class: a hand-built instance needs an outer response, as in
     * response.new ResponsePaymentsLoanAccountFromResult(props, products). ExtendedPropertie
     * entries go to ResponseResultObject.
     */
    public class ResponsePaymentsLoanAccountFromResult extends ResponseResultObject implements Serializable {
        @SerializedName("CustomerProducts")
        private ArrayList<CustomerProduct> customerProducts;

        public ResponsePaymentsLoanAccountFromResult(List<ExtendedPropertie> extendedProperties, ArrayList<CustomerProduct> customerProducts) {
            super(extendedProperties);
            this.customerProducts = customerProducts;
        }

        public ArrayList<CustomerProduct> getCustomerProducts() {
            return customerProducts;
        }

        public void setCustomerProducts(ArrayList<CustomerProduct> customerProducts) {
            this.customerProducts = customerProducts;
        }
    }

}
