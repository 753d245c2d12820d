/*
 * Wraps a reply whose Result carries a list of CustomerProduct read from the JSON key
 * CustomerProducts. The outer constructor passes its status arguments to ResponseObject's
 * five-argument overload and then stores the result it is given.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseCardChangePinList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseCardChangePinListResult Result;

    /**
     * Result is assigned after super returns, so a hand-built instance has it at creation; passing
     * null leaves getResult returning null.
     */
    public ResponseCardChangePinList(ErrorObj errorObj, List<ApiMessages> apiMessages,
                                     Boolean data, MetaInfoObj metaInfoObj, String key, ResponseCardChangePinListResult result) {
        super(errorObj, apiMessages, data, metaInfoObj, key);
        this.Result = result;
    }

    public ResponseCardChangePinListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardChangePinListResult result) {
        Result = result;
    }

    /**
     * A non-static inner class: each instance holds a reference to an enclosing
     * ResponseCardChangePinList and needs one to be created from Java.
     */
    public class ResponseCardChangePinListResult extends ResponseResultObject
            implements Serializable {
        @SerializedName("CustomerProducts")
        private List<CustomerProduct> customerProducts;

        public ResponseCardChangePinListResult(List<ExtendedPropertie> extendedProperties,
                                               List<CustomerProduct> customerProducts) {
            super(extendedProperties);
            this.customerProducts = customerProducts;
        }

        /**
         * Returns the stored list, not a copy; it is null when the key was absent.
         */
        public List<CustomerProduct> getCustomerProducts() {
            return customerProducts;
        }

        public void setCustomerProducts(List<CustomerProduct> customerProducts) {
            this.customerProducts = customerProducts;
        }
    }
}
