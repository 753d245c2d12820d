/*
 * Holds the decoded reply of a loan products request. The outer class adds one "Result" object to
 * the shared envelope fields it gets from ResponseObject. The inner result class carries a count,
 * a more-pages flag and the list of LoanProduct items. Gson fills the fields by reflection through
 * the @SerializedName keys, so the JSON key spelling, not the Java field name, decides what gets
 * populated; the constructors matter only when code builds instances by hand.
 */
package com.obledor.android.core.model.network.response.loans.loanProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseLoanProducts extends ResponseObject implements Serializable {

    /**
     * Keeping this value fixed lets instances serialized before a compatible change still be read
     * back; an incompatible field change needs a new value.
     */
    private static final long serialVersionUID = 7085329592598893208L;
    /**
     * Null when the JSON has no "Result" key, because Gson leaves absent fields at their default.
     */
    @SerializedName("Result")
    private ResponseLoanProductsResult result;

    public ResponseLoanProducts(ErrorObj errorObj, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String serverDate, String serverTime, ProgressObj progressObj, Boolean status, String sessionId, ResponseLoanProductsResult result) {
        // The eight envelope values go to ResponseObject in the order it declares them; only
        // result is stored here.
        super(errorObj, apiMessages, metaInfoObj, serverDate, serverTime, progressObj, status, sessionId);
        this.result = result;
    }

    public ResponseLoanProductsResult getResult() {
        return result;
    }

    public void setResult(ResponseLoanProductsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result; the inherited envelope fields do not appear in this string.
        return "ResponseLoanProducts{" +
                "result=" + result +
                '}';
    }

    /**
     * A non-static inner class, so creating one with new needs an enclosing ResponseLoanProducts,
     * and Java serialization writes that enclosing instance along with it.
     */
    public class ResponseLoanProductsResult extends ResponseResultObject implements Serializable {

        private static final long serialVersionUID = -4602589485370159618L;
        @SerializedName("Count")
        private String count;
        @SerializedName("HasMorePages")
        private boolean hasMorePages;
        @SerializedName("LoanProducts")
        private List<LoanProduct> loanProductList;

        public ResponseLoanProductsResult(List<ExtendedPropertie> extendedProperties, String count, boolean hasMorePages, List<LoanProduct> loanProductList) {
            super(extendedProperties);
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.loanProductList = loanProductList;
        }

        public String getCount() {
            return count;
        }

        public List<LoanProduct> getLoanProductList() {
            return loanProductList;
        }

        public boolean isHasMorePages() {
            return hasMorePages;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setHasMorePages(boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setLoanProductList(List<LoanProduct> loanProductList) {
            this.loanProductList = loanProductList;
        }

        @Override
        public String toString() {
            return "ResponseLoanProductsResult{" +
                    "count='" + count + '\'' +
                    ", hasMorePages=" + hasMorePages +
                    ", loanProductList=" + loanProductList +
                    '}';
        }
    }
}
