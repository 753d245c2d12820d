/*
 * Holds the reply that lists customer products for insurance, parsed from JSON with the envelope
 * in ResponseObject and the list under "Result" then "CustomerProducts". It uses the five-argument
 * ResponseObject constructor, so no progress object is passed along. Callers read the list through
 * getResult().getCustomerProducts().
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

public class ResponseInsuranceCLPList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseInsuranceCLPListResult Result;

    public ResponseInsuranceCLPList(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String version, ResponseInsuranceCLPListResult result) {
        super(error, messages, success, metaInfo, version);
        this.Result = result;
    }

    public ResponseInsuranceCLPListResult getResult() {
        return Result;
    }

    public void setResult(ResponseInsuranceCLPListResult result) {
        this.Result = result;
    }

    public static class ResponseInsuranceCLPListResult extends ResponseResultObject implements Serializable {
        @SerializedName("CustomerProducts")
        private List<CustomerProduct> customerProducts;

        /**
         * Keeps the given list reference as it is; nothing is copied or checked, so a null list
         * and an empty list stay distinct.
         */
        public ResponseInsuranceCLPListResult(List<ExtendedPropertie> extendedProperties, List<CustomerProduct> customerProducts) {
            super(extendedProperties);
            this.customerProducts = customerProducts;
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
         * every later reader. It is null when the reply had no CustomerProducts key.
         */
        public List<CustomerProduct> getCustomerProducts() {
            return customerProducts;
        }

        public void setCustomerProducts(List<CustomerProduct> customerProducts) {
            this.customerProducts = customerProducts;
        }
    }

}
