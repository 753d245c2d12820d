/*
 * Models the reply listing voucher names: ResponseObject supplies the envelope, and the "Result"
 * key maps to a holder whose "VoucherNames" list pairs each product id with a GenericKeyValueItem.
 * Four constructors mirror the base-class overloads, and none of them takes or sets a result.
 * Result is therefore filled only by deserialization or by setResult, and getResult returns null
 * until then.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;

/**
 * Reponse Object for Voucher Names List endpoint
 */
public class ResponseVoucherNamesList extends ResponseObject implements Serializable {

    /**
     * Bound to the JSON key "Result". The nested holder type has a different name, so this field
     * name is never ambiguous.
     */
    @SerializedName("Result")
    private ResponseVoucherNamesListResult Result;

    public ResponseVoucherNamesListResult getResult() {
        return Result;
    }

    public void setResult(ResponseVoucherNamesListResult result) {
        Result = result;
    }

    /**
     * This is the eight-argument form without headers. Everything is forwarded to the base class.
     */
    public ResponseVoucherNamesList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
    }

    /**
     * Static nested holder; it implements Serializable so the outer response can be
     * Java-serialized with a result set.
     */
    public static class ResponseVoucherNamesListResult implements Serializable {

        /**
         * The capitalised field name equals its element type's name. Java resolves which one is
         * meant by context, so `VoucherNames = voucherNames` in the setter assigns the field.
         */
        @SerializedName("VoucherNames")
        private ArrayList<VoucherNames> VoucherNames;

        public ArrayList<VoucherNames> getVoucherNames() {
            return VoucherNames;
        }

        public void setVoucherNames(ArrayList<VoucherNames> voucherNames) {
            VoucherNames = voucherNames;
        }

    }

    /**
     * Short form with no correlation id, progress or message, passed to the five-argument base
     * constructor.
     */
    public ResponseVoucherNamesList(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String requestId) {
        super(error, messages, successful, metaInfo, requestId);
    }

    /**
     * Short form plus a progress object, passed to the six-argument base constructor.
     */
    public ResponseVoucherNamesList(ErrorObj error, List<ApiMessages> messages, Boolean successful, MetaInfoObj metaInfo, String requestId, ProgressObj progress) {
        super(error, messages, successful, metaInfo, requestId, progress);
    }

    /**
     * Each entry binds "ProductId" to a boxed Integer, which is null when absent, and "Item" to a
     * GenericKeyValueItem.
     */
    public static class VoucherNames implements Serializable {

        @SerializedName("ProductId")
        private Integer ProductId;

        @SerializedName("Item")
        private GenericKeyValueItem Item;

        /**
         * Both values are stored as given, with no null check. The parameter named Item shadows
         * the field, which is why the assignment goes through this.Item.
         */
        public VoucherNames(Integer productId, GenericKeyValueItem Item) {
            this.ProductId = productId;
            this.Item = Item;
        }

        public GenericKeyValueItem getItem() {
            return Item;
        }

        public Integer getProductId() {
            return ProductId;
        }

        public void setItem(GenericKeyValueItem item) {
            Item = item;
        }

        public void setProductId(Integer productId) {
            ProductId = productId;
        }

    }

    /**
     * Nine-argument form that also passes the response headers map to the base class.
     */
    public ResponseVoucherNamesList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String
            message, HashMap<String, List<String>> headers) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message, headers);
    }

}
