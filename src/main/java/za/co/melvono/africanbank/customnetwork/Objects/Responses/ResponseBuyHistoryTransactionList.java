/*
 * Models a paged JSON list of transactions. The Result key holds Meta paging counts and
 * ClientGameLotterieList, where each entry is one transaction with amount, status, references,
 * recipients, optional utility tokens and optional game Stakes. Entries implement Comparable so
 * that Collections.sort orders a list by descending Date string. Stakes draws its board and
 * extra-stake element types from RequestGamesStakesTicketCreate and ResponseClientGamesLotteries,
 * so changes to those types change how this response parses.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import android.text.TextUtils;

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
import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;

public class ResponseBuyHistoryTransactionList extends ResponseObject implements Serializable {

    /**
     * The field shares its name with the nested type Result. Where a value is expected, the name
     * refers to the field.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * Only the result is stored here; the other values go to ResponseObject in its constructor's
     * order.
     */
    public ResponseBuyHistoryTransactionList(ErrorObj error, List<ApiMessages> messages,
                                             MetaInfoObj metaInfo, String code, String description,
                                             ProgressObj progress, Boolean success, String requestId,
                                             Result result) {
        super(error, messages, metaInfo, code, description, progress, success, requestId);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }

    /**
     * A static nested container that holds no extended properties, unlike ClientGameLotterie.
     * Because it is static, Gson and Java serialization can create it without an enclosing
     * response.
     */
    public static class Result implements Serializable {
        @SerializedName("Meta")
        private Meta meta;
        /**
         * Null rather than empty when the key is missing. Check it before sorting or iterating.
         */
        @SerializedName("ClientGameLotterieList")
        private List<ClientGameLotterie> clientGameLotterieList = null;

        public List<ClientGameLotterie> getClientGameLotterieList() {
            return clientGameLotterieList;
        }

        public Meta getMeta() {
            return meta;
        }

        public void setClientGameLotterieList(List<ClientGameLotterie> clientGameLotterieList) {
            this.clientGameLotterieList = clientGameLotterieList;
        }

        public void setMeta(Meta meta) {
            this.meta = meta;
        }
    }

    public class ClientGameLotterie extends ResponseResultObject implements Serializable, Comparable<ClientGameLotterie> {

        /**
         * Present for game purchases. When the JSON omits it or sends null, the field is null.
         */
        @Expose
        @SerializedName("Stakes")
        private Stakes stakes;
        @Expose
        @SerializedName("Id")
        private String id;
        @Expose
        @SerializedName("ProductId")
        private Integer productId;
        @Expose
        @SerializedName("TransactionTypeId")
        private Integer transactionTypeId;
        @Expose
        @SerializedName("Amount")
        private Double amount;
        @Expose
        @SerializedName("AmountCurrency")
        private String amountCurrency;
        /**
         * String here, where ResponseBuyAddV2 uses Object. Gson turns a JSON number or boolean
         * into its text, but a JSON object or array at this key makes parsing fail.
         */
        @Expose
        @SerializedName("Status")
        private String status;
        /**
         * Kept as raw text. compareTo orders entries by this string, so its format decides the
         * sort order.
         */
        @Expose
        @SerializedName("Date")
        private String date;
        @Expose
        @SerializedName("AccountReference")
        private String accountReference;
        @Expose
        @SerializedName("PaymentReference")
        private String paymentReference;
        @Expose
        @SerializedName("InternalReferenceNumber")
        private String internalReferenceNumber;
        @Expose
        @SerializedName("ExternalReferenceNumber")
        private String externalReferenceNumber;
        @Expose
        @SerializedName("ExpiryDate")
        private String expiryDate;
        @Expose
        @SerializedName("ProductOfferId")
        private Integer productOfferId;
        @Expose
        @SerializedName("ElectricityWaterTokens")
        private RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens;
        /**
         * Uses this file's static RecipientDetails with the key "RecipientDetails", not the
         * request type and key that ResponseBuyAddV2 uses.
         */
        @Expose
        @SerializedName("RecipientDetails")
        private List<RecipientDetails> recipientDetails = null;
        @Expose
        @SerializedName("AccountName")
        private String accountName;
        /**
         * Typed Double here, while ResponseBuyAddV2 leaves it as Object. It is null when the key
         * is absent.
         */
        @Expose
        @SerializedName("TransactionFees")
        private Double transactionFees;

        /**
         * Parameters follow the field declaration order. Several adjacent String parameters can be
         * swapped by mistake without a compile error.
         */
        public ClientGameLotterie(List<ExtendedPropertie> extendedProperties, Stakes stakes,
                                  String id, Integer productId, Integer transactionTypeId,
                                  Double amount, String amountCurrency, String status, String date,
                                  String accountReference, String paymentReference,
                                  String internalReferenceNumber, String externalReferenceNumber,
                                  String expiryDate, Integer productOfferId,
                                  RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens,
                                  List<RecipientDetails> recipientDetails, String accountName,
                                  Double transactionFees) {
            super(extendedProperties);
            this.stakes = stakes;
            this.id = id;
            this.productId = productId;
            this.transactionTypeId = transactionTypeId;
            this.amount = amount;
            this.amountCurrency = amountCurrency;
            this.status = status;
            this.date = date;
            this.accountReference = accountReference;
            this.paymentReference = paymentReference;
            this.internalReferenceNumber = internalReferenceNumber;
            this.externalReferenceNumber = externalReferenceNumber;
            this.expiryDate = expiryDate;
            this.productOfferId = productOfferId;
            this.electricityWaterTokens = electricityWaterTokens;
            this.recipientDetails = recipientDetails;
            this.accountName = accountName;
            this.transactionFees = transactionFees;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountReference() {
            return accountReference;
        }

        public Double getAmount() {
            return amount;
        }

        public String getAmountCurrency() {
            return amountCurrency;
        }

        public String getDate() {
            return date;
        }

        public RequestBuyAddV2.ElectricityWaterTokens getElectricityWaterTokens() {
            return electricityWaterTokens;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getExternalReferenceNumber() {
            return externalReferenceNumber;
        }

        public String getId() {
            return id;
        }

        public String getInternalReferenceNumber() {
            return internalReferenceNumber;
        }

        public String getPaymentReference() {
            return paymentReference;
        }

        public Integer getProductId() {
            return productId;
        }

        public Integer getProductOfferId() {
            return productOfferId;
        }

        public List<RecipientDetails> getRecipientDetails() {
            return recipientDetails;
        }

        public Stakes getStakes() {
            return stakes;
        }

        public String getStatus() {
            return status;
        }

        public Double getTransactionFees() {
            return transactionFees;
        }

        public Integer getTransactionTypeId() {
            return transactionTypeId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountReference(String accountReference) {
            this.accountReference = accountReference;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }

        public void setAmountCurrency(String amountCurrency) {
            this.amountCurrency = amountCurrency;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setElectricityWaterTokens(RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens) {
            this.electricityWaterTokens = electricityWaterTokens;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setExternalReferenceNumber(String externalReferenceNumber) {
            this.externalReferenceNumber = externalReferenceNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInternalReferenceNumber(String internalReferenceNumber) {
            this.internalReferenceNumber = internalReferenceNumber;
        }

        public void setPaymentReference(String paymentReference) {
            this.paymentReference = paymentReference;
        }

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductOfferId(Integer productOfferId) {
            this.productOfferId = productOfferId;
        }

        public void setRecipientDetails(List<RecipientDetails> recipientDetails) {
            this.recipientDetails = recipientDetails;
        }

        public void setStakes(Stakes stakes) {
            this.stakes = stakes;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransactionFees(Double transactionFees) {
            this.transactionFees = transactionFees;
        }

        public void setTransactionTypeId(Integer transactionTypeId) {
            this.transactionTypeId = transactionTypeId;
        }

        /**
         * Sorts in descending Date order by comparing the argument's date to this entry's date.
         * The order is chronological only when the date strings are fixed-width and start with the
         * most significant unit.
         */
        @Override
        public int compareTo(ClientGameLotterie lotterie) {
            // Calls compareTo on both dates directly, so neither may be null, or a
            // NullPointerException is thrown. Worked example: this entry "b" and the other "a"
            // gives "a".compareTo("b") = -1, so this entry sorts first.
            int result = lotterie.getDate().compareTo(getDate());

            // Equal dates return 0 on either branch. Collections.sort is stable, so tied entries
            // keep the order in which they arrived.
            if (result == 0 && !TextUtils.isEmpty(lotterie.getDate()) && !TextUtils.isEmpty(getDate()))
                return lotterie.getDate().compareTo(getDate());
            else
                return result;
        }
    }

    /**
     * An inner class holding the server's paging counts as sent, each possibly null. TotalPages is
     * not derived from TotalItems and PageSize here.
     */
    public class Meta implements Serializable {
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("TotalItems")
        private Integer totalItems;
        @SerializedName("TotalPages")
        private Integer totalPages;

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getTotalItems() {
            return totalItems;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalItems(Integer totalItems) {
            this.totalItems = totalItems;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * A static nested class with a constructor, so recipients can be built in code as well as
     * parsed. Each of its three keys is null when absent.
     */
    public static class RecipientDetails implements Serializable {
        @SerializedName("Contact")
        private String contact;
        @SerializedName("Type")
        private String type;
        @SerializedName("Name")
        private String name;

        public RecipientDetails(String contact, String type, String name) {
            this.contact = contact;
            this.type = type;
            this.name = name;
        }

        public String getContact() {
            return contact;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Game stake details for one transaction. Field names are capitalised to mirror the keys, and
     * the list fields stay null when their keys are missing.
     */
    public static class Stakes implements Serializable {

        @Expose
        @SerializedName("Message")
        private List<String> Message = null;
        @Expose
        @SerializedName("BoardsList")
        private List<RequestGamesStakesTicketCreate.BoardsList> BoardsList = null;
        @Expose
        @SerializedName("AdditionalStakeList")
        private List<ResponseClientGamesLotteries.AdditionalStakeList> AdditionalStakeList = null;
        /**
         * Null when the JSON omits it, so a missing value is not the same as a win of 0.0.
         */
        @Expose
        @SerializedName("AmountWon")
        private Double AmountWon;
        /**
         * The key is spelled "RevisonId" and must match what the server sends.
         */
        @Expose
        @SerializedName("RevisonId")
        private String RevisonId;
        @Expose
        @SerializedName("DrawNumber")
        private Integer DrawNumber;
        @Expose
        @SerializedName("NumberOfDraws")
        private Integer NumberOfDraws;
        @Expose
        @SerializedName("NumberOfBoards")
        private Integer NumberOfBoards;

        public Stakes(List<String> message, List<RequestGamesStakesTicketCreate.BoardsList> boardsList,
                      List<ResponseClientGamesLotteries.AdditionalStakeList> additionalStakeList,
                      Double amountWon, String revisonId, Integer drawNumber, Integer numberOfDraws,
                      Integer numberOfBoards) {
            Message = message;
            BoardsList = boardsList;
            AdditionalStakeList = additionalStakeList;
            AmountWon = amountWon;
            RevisonId = revisonId;
            DrawNumber = drawNumber;
            NumberOfDraws = numberOfDraws;
            NumberOfBoards = numberOfBoards;
        }

        public List<ResponseClientGamesLotteries.AdditionalStakeList> getAdditionalStakeList() {
            return AdditionalStakeList;
        }

        public Double getAmountWon() {
            return AmountWon;
        }

        public List<RequestGamesStakesTicketCreate.BoardsList> getBoardsList() {
            return BoardsList;
        }

        public Integer getDrawNumber() {
            return DrawNumber;
        }

        public List<String> getMessage() {
            return Message;
        }

        public Integer getNumberOfBoards() {
            return NumberOfBoards;
        }

        public Integer getNumberOfDraws() {
            return NumberOfDraws;
        }

        public String getRevisonId() {
            return RevisonId;
        }

        public void setAdditionalStakeList(List<ResponseClientGamesLotteries.AdditionalStakeList> additionalStakeList) {
            AdditionalStakeList = additionalStakeList;
        }

        public void setAmountWon(Double amountWon) {
            AmountWon = amountWon;
        }

        public void setBoardsList(List<RequestGamesStakesTicketCreate.BoardsList> boardsList) {
            BoardsList = boardsList;
        }

        public void setDrawNumber(Integer drawNumber) {
            DrawNumber = drawNumber;
        }

        public void setMessage(List<String> message) {
            Message = message;
        }

        public void setNumberOfBoards(Integer numberOfBoards) {
            NumberOfBoards = numberOfBoards;
        }

        public void setNumberOfDraws(Integer numberOfDraws) {
            NumberOfDraws = numberOfDraws;
        }

        public void setRevisonId(String revisonId) {
            RevisonId = revisonId;
        }
    }

    /**
     * Uses the same three keys as RecipientDetails but is an inner class with no constructor, so
     * each instance needs an enclosing ResponseBuyHistoryTransactionList.
     */
    public class RecipientDetail implements Serializable {

        @SerializedName("Contact")
        private String contact;
        @SerializedName("Name")
        private String name;
        @SerializedName("Type")
        private String type;

        public String getContact() {
            return contact;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
}
