/*
 * Models the reply listing the customer products that may serve as the source account for a card
 * payment. Gson fills the envelope and binds "Result" to a ResponsePaymentsCardAccountFromResult,
 * and callers reach the list through getResult().getCustomerProducts().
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

public class ResponsePaymentsCardAccountFrom extends ResponseObject implements Serializable {

    /**
     * Stays null when the reply has no "Result" key, so getResult() must be null-checked before
     * reading the products.
     */
    @SerializedName("Result")
    private ResponsePaymentsCardAccountFromResult result;

    public ResponsePaymentsCardAccountFrom(ErrorObj error, List<ApiMessages> messageList, MetaInfoObj metaInfoObj, String code, String assignedTo, ProgressObj progress, Boolean success, String timestamp, ResponsePaymentsCardAccountFromResult result) {
        super(error, messageList, metaInfoObj, code, assignedTo, progress, success, timestamp);
        this.result = result;
    }

    public ResponsePaymentsCardAccountFromResult getResult() {
        return result;
    }

    public void setResult(ResponsePaymentsCardAccountFromResult result) {
        this.result = result;
    }

    /**
     * An inner, non-static class: code outside Gson must create it through an existing outer
     * instance, as in response.new ResponsePaymentsCardAccountFromResult(props, products).
     * ExtendedPropertie entries go to ResponseResultObject.
     */
    public class ResponsePaymentsCardAccountFromResult extends ResponseResultObject implements Serializable {
        @SerializedName("CustomerProducts")
        private ArrayList<CustomerProduct> customerProducts;

        public ResponsePaymentsCardAccountFromResult(List<ExtendedPropertie> extendedProperties, ArrayList<CustomerProduct> customerProducts) {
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
