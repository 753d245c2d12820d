/*
 * Maps one page of payment requests onto Java objects: the outer class forwards five generic
 * values to ResponseObject, and the nested result holds the "Meta" paging object and the
 * "TransactionDetails" rows.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.Meta;
import za.co.melvono.africanbank.Objects.SelvonorTransactionDetails;

/**
 * Response holding a page of Selvonor payment requests: paging metadata plus the transaction rows.
 */
public class ResponseSelvonorPaymentRequestList extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseSelvonorPaymentRequestListResult Result;


    public ResponseSelvonorPaymentRequestList(ErrorObj error, List<ApiMessages> apiMessages, Boolean metainf, MetaInfoObj reference, String transientErrorCategory, ResponseSelvonorPaymentRequestListResult result) {
        // This uses the five-argument ResponseObject constructor, with no progress object, unlike
        // the six-argument responses in this package.
        super(error, apiMessages, metainf, reference, transientErrorCategory);
        Result = result;
    }

    public ResponseSelvonorPaymentRequestListResult getResult() {
        return Result;
    }

    public void setResult(ResponseSelvonorPaymentRequestListResult result) {
        Result = result;
    }

    /**
     * The class declares no constructor, so Java supplies a public no-argument one, and both
     * fields stay null until Gson or the setters fill them.
     */
    public static class ResponseSelvonorPaymentRequestListResult implements Serializable {

        @Expose
        @SerializedName("Meta")
        private Meta meta;
        @Expose
        @SerializedName("TransactionDetails")
        private List<SelvonorTransactionDetails> transactionDetails;

        public Meta getMeta() {
            return meta;
        }

        /**
         * This returns the stored list itself, or null when "TransactionDetails" was absent, so
         * check for null before iterating.
         */
        public List<SelvonorTransactionDetails> getTransactionDetails() {
            return transactionDetails;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }

        public void setTransactionDetails(List<SelvonorTransactionDetails> transactionDetails) {
            this.transactionDetails = transactionDetails;
        }
    }
}
