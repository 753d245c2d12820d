/*
 * Models the reply listing voucher offers: ResponseObject supplies the envelope, the "Result" key
 * maps to a Result wrapping an "Offers" list, and each Offers entry describes one offer. An offer
 * has an id, a product id, a code, a description, a currency, minimum and maximum amounts, and two
 * indicator strings. All numeric fields are boxed Integers, so any key the server omits reads as
 * null, not zero. Only Result declares a constructor; Offers relies on the implicit no-argument
 * one and its setters.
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

/**
 * Reponse Object for Voucher Offers endpoint
 */
public class ResponseVoucherOffers extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private Result Result;

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * This is the only constructor. It uses the eight-argument base form without headers, then
     * stores the result.
     */
    public ResponseVoucherOffers(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String correlationId, ProgressObj progress, Boolean successful, String message, Result result) {
        super(error, messages, metaInfo, requestId, correlationId, progress, successful, message);
        Result = result;
    }

    public static class Result implements Serializable {

        /**
         * The list is null, not empty, when "Offers" is missing, so callers that iterate it need a
         * null check.
         */
        @SerializedName("Offers")
        private List<Offers> offers;

        public List<Offers> getOffers() {
                return offers;
            }

        public void setOffers(List<Offers> offers) {
                this.offers = offers;
            }

        /**
         * Declaring this constructor means Result has no no-argument constructor, so callers must
         * supply the list. The list is stored without copying, so later changes to the caller's
         * list show through getOffers.
         */
        public Result(List<Offers> offers) {
                this.offers = offers;
            }

    }

    /**
     * Static nested, so instances need no enclosing ResponseVoucherOffers. Serializable, so a
     * Result holding a list of them can be Java-serialized.
     */
    public static class Offers implements Serializable {

        @SerializedName("AmountCurrency")
        private String amountCurrency;

        @SerializedName("Code")
        private String code;

        @SerializedName("Description")
        private String description;

        /**
         * Both indicator fields, this one and VariableAmountIndicator, are kept as the server's
         * strings. Nothing here converts them to booleans.
         */
        @SerializedName("DisplayIndicator")
        private String displayIndicator;

        /**
         * Id and ProductId are separate boxed values, so one product id can appear on several
         * offers with different ids.
         */
        @SerializedName("Id")
        private Integer id;

        /**
         * MaxAmount and MinAmount are whole numbers, so a range such as 10 to 500 arrives as two
         * Integers and cannot carry a fractional part. Unboxing either one when it is null throws
         * NullPointerException.
         */
        @SerializedName("MaxAmount")
        private Integer maxAmount;

        @SerializedName("MinAmount")
        private Integer minAmount;

        @SerializedName("ProductId")
        private Integer productId;

        @SerializedName("VariableAmountIndicator")
        private String variableAmountIndicator;

        public String getAmountCurrency() {
            return amountCurrency;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getDisplayIndicator() {
            return displayIndicator;
        }

        public Integer getId() {
            return id;
        }

        public Integer getMaxAmount() {
            return maxAmount;
        }

        public Integer getMinAmount() {
            return minAmount;
        }

        public Integer getProductId() {
            return productId;
        }

        public String getVariableAmountIndicator() {
            return variableAmountIndicator;
        }

        public void setAmountCurrency(String amountCurrency) {
            this.amountCurrency = amountCurrency;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDisplayIndicator(String displayIndicator) {
            this.displayIndicator = displayIndicator;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setMaxAmount(Integer maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(Integer minAmount) {
            this.minAmount = minAmount;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setVariableAmountIndicator(String variableAmountIndicator) {
            this.variableAmountIndicator = variableAmountIndicator;
        }


    }

}
