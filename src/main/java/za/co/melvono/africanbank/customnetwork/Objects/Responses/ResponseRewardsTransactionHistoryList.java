/*
 * Models the reply to a rewards transaction-history request. The base ResponseObject carries
 * status, messages and error data, and Result carries one page of reward entries plus paging
 * figures. Gson fills Result from the "Result" key, and Result then yields a list of
 * TransactionHistoryReward rows and a Meta block with page size, item total and page total. Every
 * value is held as delivered: nothing is parsed, summed or checked here, so points and dates stay
 * strings for callers to convert.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseRewardsTransactionHistoryList extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes the nine status arguments straight to the matching ResponseObject constructor and
     * keeps result as given, with no copy or null check, so passing null leaves getResult
     * returning null.
     */
    public ResponseRewardsTransactionHistoryList(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String exceptionId, String generalTag, ProgressObj progress, Boolean successful, String userMessageTitle, HashMap<String, List<String>> invokePreCall, Result result) {
        super(error, messages, metaInfo, exceptionId, generalTag, progress, successful, userMessageTitle, invokePreCall);
        Result = result;
    }

    public static class Result{
        /**
         * The JSON key ends in "RewardsList" while the field is named RewardList. Only the
         * annotation string governs mapping, so renaming the field changes nothing, but editing
         * the string changes which key is read.
         */
        @SerializedName("TransactionHistoryRewardsList")
        private List<TransactionHistoryReward> TransactionHistoryRewardList;

        /**
         * Null when the payload omits the "Meta" key.
         */
        @SerializedName("Meta")
        private Meta Meta;

        public Result(List<TransactionHistoryReward> transactionHistoryRewardList, Meta meta) {
            TransactionHistoryRewardList = transactionHistoryRewardList;
            Meta = meta;
        }

        public Meta getMeta() {
            return Meta;
        }

        /**
         * Returns the stored list itself, so a caller's edits are seen by every holder of this
         * Result. It is null when the key was absent.
         */
        public List<TransactionHistoryReward> getTransactionHistoryRewardList() {
            return TransactionHistoryRewardList;
        }

        public void setMeta(Meta meta) {
            Meta = meta;
        }

        public void setTransactionHistoryRewardList(List<TransactionHistoryReward> transactionHistoryRewardList) {
            TransactionHistoryRewardList = transactionHistoryRewardList;
        }
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * Each row is one rewards transaction and inherits the extended-property list passed up as ep.
     * It is an inner class, not a static one, so creating it with new needs an enclosing
     * ResponseRewardsTransactionHistoryList instance.
     */
    public class TransactionHistoryReward extends ResponseResultObject implements Serializable {
        @SerializedName("ClientNumber")
        private String clientNumber;

        @SerializedName("Transaction")
        private String transaction;

        @SerializedName("Description")
        private String description;

        /**
         * Points arrive as text rather than a number, so callers must parse them before doing
         * arithmetic. For example, "150" becomes 150 through Integer.parseInt, while a blank or
         * non-numeric value would throw NumberFormatException there.
         */
        @SerializedName("Points")
        private String points;

        /**
         * The date is kept as the raw payload string, and no format is imposed here.
         */
        @SerializedName("Date")
        private String date;

        @SerializedName("Narration")
        private String narration;

        public TransactionHistoryReward(List<ExtendedPropertie> ep, String clientNumber, String transaction, String description, String points, String date, String narration) {
            super(ep);
            this.clientNumber = clientNumber;
            this.transaction = transaction;
            this.description = description;
            this.points = points;
            this.date = date;
            this.narration = narration;
        }

        public String getClientNumber() {
            return clientNumber;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }

        public String getNarration() {
            return narration;
        }

        public String getPoints() {
            return points;
        }

        public String getTransaction() {
            return transaction;
        }

        public void setClientNumber(String clientNumber) {
            this.clientNumber = clientNumber;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setNarration(String narration) {
            this.narration = narration;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setTransaction(String transaction) {
            this.transaction = transaction;
        }
    }
    /**
     * Paging figures come straight from the server, and TotalPages is not derived from PageSize
     * and TotalItems here. The boxed Integer fields are null when a key is missing, and unboxing
     * such a value into an int throws NullPointerException.
     */
    public class Meta implements Serializable{
        @SerializedName("PageSize")
        private Integer PageSize;

        @SerializedName("TotalItems")
        private Integer TotalItems;

        @SerializedName("TotalPages")
        private Integer TotalPages;

        public Integer getPageSize() {
            return PageSize;
        }

        public Integer getTotalItems() {
            return TotalItems;
        }

        public Integer getTotalPages() {
            return TotalPages;
        }

        public void setPageSize(Integer pageSize) {
            PageSize = pageSize;
        }

        public void setTotalItems(Integer totalItems) {
            TotalItems = totalItems;
        }

        public void setTotalPages(Integer totalPages) {
            TotalPages = totalPages;
        }
    }
}
