/*
 * Models the response listing the term options for an investment product. The envelope goes to the
 * superclass without a progress object. A nested result holds the available terms, the payout
 * frequencies as key/value items, the product string and a validation amount. Gson fills each
 * field from the JSON key in its annotation, and a missing key leaves that field null.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Term;
import za.co.melvono.africanbank.Objects.ValidationAmount;

/**
 * Holds only the "Result" payload; status and messages come through the superclass.
 */
public class ResponseApplyInvestTerms extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseApplyInvestTermsResult Result;


    /**
     * Uses the five-argument superclass constructor, so no progress object is carried.
     */
    public ResponseApplyInvestTerms(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseApplyInvestTermsResult result) {
        super(error, apiMessages, success, metaInfo, message);
        Result = result;
    }

    public ResponseApplyInvestTermsResult getResult() {
        return Result;
    }

    public void setResult(ResponseApplyInvestTermsResult result) {
        Result = result;
    }

    /**
     * Groups the four values returned under the JSON "Result" object.
     */
    public static class ResponseApplyInvestTermsResult extends ResponseResultObject implements Serializable {

        /**
         * Concrete ArrayList type, so callers get index access without copying; the list is the
         * one Gson built, not a copy.
         */
        @SerializedName("Terms")
        private ArrayList<Term> Terms;
        /**
         * Payout frequencies use the generic key/value item type rather than a dedicated class.
         */
        @SerializedName("PayoutFrequencies")
        private ArrayList<GenericKeyValueItem> PayoutFrequencies;
        @SerializedName("Product")
        private String Product;
        /**
         * The field name matches its type name, so inside this class the bare word
         * ValidationAmount in an expression refers to the field; the type stays reachable where a
         * type is expected.
         */
        @SerializedName("ValidationAmount")
        private ValidationAmount ValidationAmount;

        /**
         * Stores each argument reference as given, with no null or empty checks.
         */
        public ResponseApplyInvestTermsResult(List<ExtendedPropertie> extendedProperties, ArrayList<Term> terms, ArrayList<GenericKeyValueItem> payoutFrequencies, String product, ValidationAmount validationAmount) {
            super(extendedProperties);
            Terms = terms;
            PayoutFrequencies = payoutFrequencies;
            Product = product;
            ValidationAmount = validationAmount;
        }

        /**
         * Returns the stored list itself, so changing it changes what this result holds.
         */
        public ArrayList<GenericKeyValueItem> getPayoutFrequencies() {
            return PayoutFrequencies;
        }

        public String getProduct() {
            return Product;
        }

        public ArrayList<Term> getTerms() {
            return Terms;
        }

        public ValidationAmount getValidationAmount() {
            return ValidationAmount;
        }

        public void setPayoutFrequencies(ArrayList<GenericKeyValueItem> payoutFrequencies) {
            PayoutFrequencies = payoutFrequencies;
        }

        public void setProduct(String product) {
            Product = product;
        }

        public void setTerms(ArrayList<Term> terms) {
            Terms = terms;
        }

        public void setValidationAmount(ValidationAmount validationAmount) {
            ValidationAmount = validationAmount;
        }
    }

}
