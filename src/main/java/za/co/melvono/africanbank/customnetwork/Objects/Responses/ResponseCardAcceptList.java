/*
 * Shapes a reply whose "Result" holds a list of CustomerProduct entries under "CustomerProducts".
 * The wrapper fields go to ResponseObject, and callers read the list through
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

public class ResponseCardAcceptList extends ResponseObject implements Serializable {

    /**
     * Null when "Result" is missing. The list inside it is null, not empty, when
     * "CustomerProducts" is missing.
     */
    @SerializedName("Result")
    private ResponseCardAcceptListResult Result;

    public ResponseCardAcceptList(ErrorObj error, List<ApiMessages> messages, Boolean Success, MetaInfoObj metaInfo, String Message, ResponseCardAcceptListResult result) {
        super(error, messages, Success, metaInfo, Message);
        Result = result;
    }

    public ResponseCardAcceptListResult getResult() {
        return Result;
    }

    public void setResult(ResponseCardAcceptListResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing ResponseCardAcceptList,
     * as in outer.new ResponseCardAcceptListResult(...). extendedData goes to
     * ResponseResultObject, and customerProducts is stored as given.
     */
    public class ResponseCardAcceptListResult extends ResponseResultObject implements Serializable {

        @SerializedName("CustomerProducts")
        private List<CustomerProduct> customerProducts;

        public ResponseCardAcceptListResult(List<ExtendedPropertie> extendedData, List<CustomerProduct> customerProducts) {
            super(extendedData);
            this.customerProducts = customerProducts;
        }

        public List<CustomerProduct> getCustomerProducts() {
            return customerProducts;
        }

        public void setCustomerProducts(List<CustomerProduct> customerProducts) {
            this.customerProducts = customerProducts;
        }
    }


}
