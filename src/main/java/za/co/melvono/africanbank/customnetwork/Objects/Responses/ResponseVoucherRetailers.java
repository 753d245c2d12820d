/*
 * Models the reply listing voucher retailers: ResponseObject supplies the envelope, and the
 * "Result" key maps to ResponseVoucherRetailersResult, which inherits extended properties and
 * holds a "RetailersList" of entries. Each entry has code, name and type strings. The result
 * holder is an inner class, so it belongs to an enclosing ResponseVoucherRetailers, and code that
 * builds one writes outer.new ResponseVoucherRetailersResult(props). The constructor shown takes
 * no result, so only setResult or deserialization fills Result.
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

/**
 * Reponse Object for Voucher Retailers endpoint
 */
public class ResponseVoucherRetailers extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseVoucherRetailersResult Result;

    public ResponseVoucherRetailersResult getResult() {
        return Result;
    }

    public void setResult(ResponseVoucherRetailersResult result) {
        Result = result;
    }

    /**
     * This is the eight-argument form without headers and without a result argument, so Result
     * stays null after construction.
     */
    public ResponseVoucherRetailers(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
    }

    public class ResponseVoucherRetailersResult extends ResponseResultObject implements Serializable  {
        /**
         * Only the extended properties are passed in, to ResponseResultObject. The retailers list
         * starts null until it is set.
         */
        public ResponseVoucherRetailersResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * This is a public field that also has a getter and setter. Both paths read and write the
         * same reference, so a change made through one is seen by the other.
         */
        @SerializedName("RetailersList")
        public List<RetailersList> RetailersList;

        public List<RetailersList> getRetailersList() {
            return RetailersList;
        }

        public void setRetailersList(List<RetailersList> retailersList) {
            RetailersList = retailersList;
        }

    }

    /**
     * Inner, non-static class and Serializable, like the result that holds a list of it.
     */
    public class RetailersList implements Serializable {

        /**
         * The fields are public, so callers can bypass the accessors. The annotations bind them to
         * "Code", "Name" and "Type".
         */
        @SerializedName("Code")
        public String Code;

        @SerializedName("Name")
        public String Name;

        @SerializedName("Type")
        public String Type;

        public String getCode() {
            return Code;
        }

        public String getName() {
            return Name;
        }

        public String getType() {
            return Type;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setName(String name) {
            Name = name;
        }

        public void setType(String type) {
            Type = type;
        }

    }

}
