/*
 * Maps the funeral insurance product-list reply through Gson. "Result" carries two
 * InsuranceProduct lists (cover options and extra options), an optional limit on additional
 * members, and a Messages block whose Items are entries with a code, description, narration,
 * parameter type and visibility flag. Each InsuranceProduct holds metadata, a name and a number
 * from the server, plus an isSelected flag that starts false and can be changed with setSelected,
 * so loaded products can carry a selected state. The three constructors forward an envelope shape
 * to ResponseObject and store the given result.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.InsuranceProductDetails;

public class ResponseFuneralInsuranceGetProductList extends ResponseObject implements Serializable {
    @SerializedName("Result")
    private ResponseFuneralInsuranceGetProductListResult Result;

    /**
     * As in the genders response, metaInfo precedes success only in this overload, so argument
     * order decides which constructor is picked.
     */
    public ResponseFuneralInsuranceGetProductList(ErrorObj error, List<ApiMessages> aPIMessages, MetaInfoObj metaInfo, String progressId, String progressStatus, ProgressObj progress, Boolean success, String sign, ResponseFuneralInsuranceGetProductListResult result) {
        super(error, aPIMessages, metaInfo, progressId, progressStatus, progress, success, sign);
        this.Result = result;
    }

    public ResponseFuneralInsuranceGetProductListResult getResult() {
        return Result;
    }

    public void setResult(ResponseFuneralInsuranceGetProductListResult result) {
        Result = result;
    }

    public ResponseFuneralInsuranceGetProductList(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId,
                                                  ResponseFuneralInsuranceGetProductListResult result) {
        super(error, aPIMessages, success, metaInfo, progressId);
        Result = result;
    }

    /**
     * Adds a ProgressObj to the five-value overload and stores the result the same way.
     */
    public ResponseFuneralInsuranceGetProductList(ErrorObj error, List<ApiMessages> aPIMessages, Boolean success, MetaInfoObj metaInfo, String progressId, ProgressObj progress, ResponseFuneralInsuranceGetProductListResult result) {
        super(error, aPIMessages, success, metaInfo, progressId, progress);
        Result = result;
    }

    /**
     * A plain Serializable class: it does not extend ResponseResultObject, so it carries only the
     * four fields below.
     */
    public static class ResponseFuneralInsuranceGetProductListResult implements Serializable {


        /**
         * The Java name differs from the JSON key: renaming the field is harmless, but changing
         * the SerializedName value breaks the mapping from "CoverOptions"; the same holds for
         * ListExtraOptions.
         */
        @SerializedName("CoverOptions")
        private List<InsuranceProduct> ListCoverOptions;
        @SerializedName("ExtraOptions")
        private List<InsuranceProduct> ListExtraOptions;
        /**
         * Integer rather than int, so a missing key gives null, and unboxing that value to int
         * would throw a NullPointerException.
         */
        @SerializedName("MaxAdditionalMembers")
        private Integer MaxAdditionalMembers;
        @SerializedName("Messages")
        private Messages Messages;

        public List<InsuranceProduct> getListCoverOptions() {
            return ListCoverOptions;
        }

        public List<InsuranceProduct> getListExtraOptions() {
            return ListExtraOptions;
        }

        public Integer getMaxAdditionalMembers() {
            return MaxAdditionalMembers;
        }

        public Messages getMessages() {
            return Messages;
        }

        public void setListCoverOptions(List<InsuranceProduct> listCoverOptions) {
            ListCoverOptions = listCoverOptions;
        }

        public void setListExtraOptions(List<InsuranceProduct> listExtraOptions) {
            ListExtraOptions = listExtraOptions;
        }

        public void setMaxAdditionalMembers(Integer maxAdditionalMembers) {
            MaxAdditionalMembers = maxAdditionalMembers;
        }

        public void setMessages(Messages messages) {
            Messages = messages;
        }

    }

    public static class InsuranceProduct implements Serializable {

        /**
         * Filled from the "ProductMetadata" key; the setter is named after that key, while the
         * getter uses the field name.
         */
        @SerializedName("ProductMetadata")
        private List<InsuranceProductDetails> ListInsuranceProductDetails;
        @SerializedName("ProductName")
        private String ProductName;
        /**
         * Primitive int, so a product without ProductNumber reads as 0.
         */
        @SerializedName("ProductNumber")
        private int ProductNumber;
        /**
         * Has no SerializedName and is not transient, so unless the Gson instance filters fields,
         * it is read and written under the key "isSelected"; Java serialization also keeps it.
         */
        private boolean isSelected = false;


        public List<InsuranceProductDetails> getListInsuranceProductDetails() {
            return ListInsuranceProductDetails;
        }

        public String getProductName() {
            return ProductName;
        }

        public int getProductNumber() {
            return ProductNumber;
        }

        /**
         * Unlike the getIs... boolean getters elsewhere in this file, this one follows the isX
         * form.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setProductMetadata(List<InsuranceProductDetails> productMetadata) {
            ListInsuranceProductDetails = productMetadata;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductNumber(int productNumber) {
            ProductNumber = productNumber;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * Wraps the JSON "Messages" object; only its "Items" key is mapped.
     */
    public static class Messages implements Serializable {
        @SerializedName("Items")
        private List<Items> Items;

        public List<Items> getItems() {
            return Items;
        }

        public void setItems(List<Items> items) {
            Items = items;
        }
    }

    /**
     * Despite the plural name, one instance is a single message entry; Messages.getItems returns
     * the list of them.
     */
    public static class Items implements Serializable {
        @SerializedName("Code")
        private String Code;
        @SerializedName("Description")
        private String Description;
        /**
         * Primitive boolean, so an entry without IsVisible reads as false.
         */
        @SerializedName("IsVisible")
        private boolean IsVisible;
        @SerializedName("Narration")
        private String Narration;
        @SerializedName("ParameterType")
        private String ParameterType;

        public String getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }

        public boolean getIsVisible() {
            return IsVisible;
        }

        public String getNarration() {
            return Narration;
        }

        public String getParameterType() {
            return ParameterType;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setIsVisible(boolean isVisible) {
            IsVisible = isVisible;
        }

        public void setNarration(String narration) {
            Narration = narration;
        }

        public void setParameterType(String parameterType) {
            ParameterType = parameterType;
        }
    }
}
