/*
 * Models the reply that lists repayment options as a list of CustomerProduct objects inside the
 * result. The nested class is named Result, and the outer field is also named Result. In
 * expressions Result means the field; in type positions it means the class. The four constructors
 * forward to ResponseObject and leave the field null until setResult or Gson fills it.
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
import java.util.HashMap;
import java.util.List;

public class ResponseRepaymentOptionsList extends ResponseObject implements Serializable {
    public static class Result extends ResponseResultObject implements Serializable{

        /**
         * This annotation applies to the field after the blank line. The list is stored and
         * returned by reference, so changes made through the getter's list alter this object's
         * state.
         */
        @SerializedName("CustomerProducts")

        private List<CustomerProduct> customerProducts;

        public List<CustomerProduct> getCustomerProducts() {
            return customerProducts;
        }

        public void setCustomerProducts(List<CustomerProduct> customerProducts) {
            this.customerProducts = customerProducts;
        }

        /**
         * Extended properties go to the superclass first. The list is kept as passed, with no copy
         * and no null check, so an empty list and null stay distinct.
         */
        public Result(List<ExtendedPropertie> extendedProperties, List<CustomerProduct> customerProducts) {
            super(extendedProperties);
            this.customerProducts = customerProducts;
        }

    }
    /**
     * The field shares its name with the nested class. getResult returns this field, and setResult
     * assigns it through the capitalised name because the parameter is lower-case.
     */
    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    public ResponseRepaymentOptionsList(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName);
    }

    public ResponseRepaymentOptionsList(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId) {
        super(error, message, success, metaInfo, requestId);
    }

    public ResponseRepaymentOptionsList(ErrorObj error, List<ApiMessages> message, Boolean success, MetaInfoObj metaInfo, String requestId, ProgressObj progress) {
        super(error, message, success, metaInfo, requestId, progress);
    }

    public ResponseRepaymentOptionsList(ErrorObj error, List<ApiMessages> message, MetaInfoObj metaInfo, String requestId, String serverDate, ProgressObj progress, Boolean success, String serviceName, HashMap<String, List<String>> header) {
        super(error, message, metaInfo, requestId, serverDate, progress, success, serviceName, header);
    }
}
