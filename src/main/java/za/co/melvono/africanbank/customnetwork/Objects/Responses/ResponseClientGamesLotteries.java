/*
 * Maps a JSON reply that lists a client's game and lottery tickets onto Java objects. The base
 * fields come from ResponseObject, and Result adds a page of ClientGameLottery entries plus paging
 * counts in Meta. Each entry holds one transaction's references, amount and status, and nests its
 * play details in a Stakes object with boards, additional stakes and draw figures. No method
 * computes or checks anything; every getter returns the stored reference and every setter replaces
 * it.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;

public class ResponseClientGamesLotteries extends ResponseObject implements Serializable {

    @Expose
    @SerializedName("Result")
    private Result Result;

    /**
     * Passes the six envelope values to the base constructor unchanged and stores Result without
     * checking it, so any argument may be null. Unless an instance creator is registered, Gson
     * builds a class that has no no-arg constructor without calling any constructor, so logic
     * added here would not run for parsed replies.
     */
    public ResponseClientGamesLotteries(ErrorObj Error, List<ApiMessages> ApiMessages, Boolean Success, MetaInfoObj MetaInfo, String RequestId, ProgressObj Progress, Result Result) {
        super(Error, ApiMessages, Success, MetaInfo, RequestId, Progress);
        this.Result = Result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result Result) {
        this.Result = Result;
    }

    /**
     * Wraps one page of results; its two fields are the list and its paging counts.
     */
    public static class Result implements Serializable {
        /**
         * The reply key ClientGameLotterieList differs from the field name. Renaming the field is
         * harmless, but the annotation string must match the reply exactly. A missing key leaves
         * the list null, not empty.
         */
        @Expose
        @SerializedName("ClientGameLotterieList")
        private List<ClientGameLottery> ClientGameLottery;

        /**
         * Paging counts for the list above; null when the reply has no Meta object.
         */
        @Expose
        @SerializedName("Meta")
        private ResponseClientGamesLotteries.Meta Meta;

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * Result as well.
         */
        public List<ResponseClientGamesLotteries.ClientGameLottery> getClientGameLottery() {
            return ClientGameLottery;
        }

        public ResponseClientGamesLotteries.Meta getMeta() {
            return Meta;
        }

        public void setClientGameLottery(List<ResponseClientGamesLotteries.ClientGameLottery> clientGameLottery) {
            this.ClientGameLottery = clientGameLottery;
        }

        public void setMeta(ResponseClientGamesLotteries.Meta meta) {
            this.Meta = meta;
        }
    }

    /**
     * One ticket or transaction entry. Every field is a String or a wrapper type, so a key missing
     * from the reply reads as null, never as 0 or false.
     */
    public static class ClientGameLottery implements Serializable {
        @Expose
        @SerializedName("RecipientDetails")
        private String RecipientDetails;

        @Expose
        @SerializedName("ElectricityWaterTokens")
        private String ElectricityWaterTokens;

        @Expose
        @SerializedName("ProductOfferId")
        private Integer ProductOfferId;

        /**
         * Kept as the raw string sent; nothing here parses or checks the date format.
         */
        @Expose
        @SerializedName("ExpiryDate")
        private String ExpiryDate;

        @Expose
        @SerializedName("ExternalReferenceNumber")
        private String ExternalReferenceNumber;

        @Expose
        @SerializedName("InternalReferenceNumber")
        private String InternalReferenceNumber;

        @Expose
        @SerializedName("PaymentReference")
        private String PaymentReference;

        @Expose
        @SerializedName("AccountReference")
        private String AccountReference;

        /**
         * Raw string as received, like ExpiryDate; no conversion happens here.
         */
        @Expose
        @SerializedName("Date")
        private String Date;

        @Expose
        @SerializedName("Status")
        private String Status;

        /**
         * Kept apart from Amount; nothing here joins the two or checks the currency value.
         */
        @Expose
        @SerializedName("AmountCurrency")
        private String AmountCurrency;

        /**
         * This is a Double wrapper, so unboxing it into a double when the key was absent throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("Amount")
        private Double Amount;

        @Expose
        @SerializedName("TransactionTypeId")
        private Integer TransactionTypeId;

        @Expose
        @SerializedName("ProductId")
        private Integer ProductId;

        @Expose
        @SerializedName("Id")
        private String Id;

        /**
         * Nested play details, parsed into the Stakes class below; null when the reply has no
         * Stakes object.
         */
        @Expose
        @SerializedName("Stakes")
        private Stakes Stakes;

        /**
         * Assigns all sixteen values in the order given, without copying or checks. Eight String
         * parameters run in a row from ExpiryDate to AmountCurrency, and TransactionTypeId and
         * ProductId are adjacent Integers. Swapped arguments in either run therefore compile
         * without warning.
         */
        public ClientGameLottery(String RecipientDetails, String ElectricityWaterTokens, Integer ProductOfferId, String ExpiryDate, String ExternalReferenceNumber, String InternalReferenceNumber, String PaymentReference, String AccountReference, String Date, String Status, String AmountCurrency, Double Amount, Integer TransactionTypeId, Integer ProductId, String Id, ResponseClientGamesLotteries.Stakes Stakes) {
            this.RecipientDetails = RecipientDetails;
            this.ElectricityWaterTokens = ElectricityWaterTokens;
            this.ProductOfferId = ProductOfferId;
            this.ExpiryDate = ExpiryDate;
            this.ExternalReferenceNumber = ExternalReferenceNumber;
            this.InternalReferenceNumber = InternalReferenceNumber;
            this.PaymentReference = PaymentReference;
            this.AccountReference = AccountReference;
            this.Date = Date;
            this.Status = Status;
            this.AmountCurrency = AmountCurrency;
            this.Amount = Amount;
            this.TransactionTypeId = TransactionTypeId;
            this.ProductId = ProductId;
            this.Id = Id;
            this.Stakes = Stakes;
        }

        public String getAccountReference() {
            return AccountReference;
        }

        public Double getAmount() {
            return Amount;
        }

        public String getAmountCurrency() {
            return AmountCurrency;
        }

        public String getDate() {
            return Date;
        }

        public String getElectricityWaterTokens() {
            return ElectricityWaterTokens;
        }

        public String getExpiryDate() {
            return ExpiryDate;
        }

        public String getExternalReferenceNumber() {
            return ExternalReferenceNumber;
        }

        public String getId() {
            return Id;
        }

        public String getInternalReferenceNumber() {
            return InternalReferenceNumber;
        }

        public String getPaymentReference() {
            return PaymentReference;
        }

        public Integer getProductId() {
            return ProductId;
        }

        public Integer getProductOfferId() {
            return ProductOfferId;
        }

        public String getRecipientDetails() {
            return RecipientDetails;
        }

        /**
         * Can return null. Callers that read boards or draw data must check this before going
         * further.
         */
        public ResponseClientGamesLotteries.Stakes getStakes() {
            return Stakes;
        }

        public String getStatus() {
            return Status;
        }

        public Integer getTransactionTypeId() {
            return TransactionTypeId;
        }

        public void setAccountReference(String accountReference) {
            this.AccountReference = accountReference;
        }

        public void setAmount(Double amount) {
            this.Amount = amount;
        }

        public void setAmountCurrency(String amountCurrency) {
            this.AmountCurrency = amountCurrency;
        }

        public void setDate(String date) {
            this.Date = date;
        }

        public void setElectricityWaterTokens(String electricityWaterTokens) {
            this.ElectricityWaterTokens = electricityWaterTokens;
        }

        public void setExpiryDate(String expiryDate) {
            this.ExpiryDate = expiryDate;
        }

        public void setExternalReferenceNumber(String externalReferenceNumber) {
            this.ExternalReferenceNumber = externalReferenceNumber;
        }

        public void setId(String id) {
            this.Id = id;
        }

        public void setInternalReferenceNumber(String internalReferenceNumber) {
            this.InternalReferenceNumber = internalReferenceNumber;
        }

        public void setPaymentReference(String paymentReference) {
            this.PaymentReference = paymentReference;
        }

        public void setProductId(Integer productId) {
            this.ProductId = productId;
        }

        public void setProductOfferId(Integer productOfferId) {
            this.ProductOfferId = productOfferId;
        }

        public void setRecipientDetails(String recipientDetails) {
            this.RecipientDetails = recipientDetails;
        }

        public void setStakes(ResponseClientGamesLotteries.Stakes stakes) {
            this.Stakes = stakes;
        }

        public void setStatus(String status) {
            this.Status = status;
        }

        public void setTransactionTypeId(Integer transactionTypeId) {
            this.TransactionTypeId = transactionTypeId;
        }
    }

    /**
     * Play details for one entry. BoardsList reuses the request class's nested BoardsList type, so
     * any change to that request class also changes how this reply is parsed.
     */
    public static class Stakes implements Serializable{
        @Expose
        @SerializedName("Message")
        private List<String> Message;

        @Expose
        @SerializedName("BoardsList")
        private List<RequestGamesStakesTicketCreate.BoardsList> BoardsList;

        /**
         * Each element is one AdditionalStakeList item, which is a single Id and Name pair.
         */
        @Expose
        @SerializedName("AdditionalStakeList")
        private List<ResponseClientGamesLotteries.AdditionalStakeList> AdditionalStakeList;

        /**
         * Double wrapper, so it is null when the key is absent; check before unboxing.
         */
        @Expose
        @SerializedName("AmountWon")
        private Double AmountWon;

        /**
         * The annotation key and the accessors both use the spelling RevisonId. The annotation
         * string must keep the spelling the server sends, or the value stays null.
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

        /**
         * Stored exactly as sent. Nothing ties NumberOfBoards to the size of BoardsList, or
         * NumberOfDraws to DrawNumber, so code should not assume they agree.
         */
        @Expose
        @SerializedName("NumberOfBoards")
        private Integer NumberOfBoards;

        /**
         * Stores the eight values as given. The three lists are kept by reference, so later
         * changes to a caller's list show through this object.
         */
        public Stakes(List<String> Message, List<RequestGamesStakesTicketCreate.BoardsList> BoardsList, List<ResponseClientGamesLotteries.AdditionalStakeList> AdditionalStakeList, Double AmountWon, String RevisonId, Integer DrawNumber, Integer NumberOfDraws, Integer NumberOfBoards) {
            this.Message = Message;
            this.BoardsList = BoardsList;
            this.AdditionalStakeList = AdditionalStakeList;
            this.AmountWon = AmountWon;
            this.RevisonId = RevisonId;
            this.DrawNumber = DrawNumber;
            this.NumberOfDraws = NumberOfDraws;
            this.NumberOfBoards = NumberOfBoards;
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
            this.AdditionalStakeList = additionalStakeList;
        }

        public void setAmountWon(Double amountWon) {
            this.AmountWon = amountWon;
        }

        public void setBoardsList(List<RequestGamesStakesTicketCreate.BoardsList> boardsList) {
            this.BoardsList = boardsList;
        }

        public void setDrawNumber(Integer drawNumber) {
            this.DrawNumber = drawNumber;
        }

        public void setMessage(List<String> message) {
            this.Message = message;
        }

        public void setNumberOfBoards(Integer numberOfBoards) {
            this.NumberOfBoards = numberOfBoards;
        }

        public void setNumberOfDraws(Integer numberOfDraws) {
            this.NumberOfDraws = numberOfDraws;
        }

        public void setRevisonId(String revisonId) {
            this.RevisonId = revisonId;
        }
    }

    /**
     * One Id and Name pair; Stakes holds a List of these. Both fields are wrappers, so either can
     * be null.
     */
    public static class AdditionalStakeList implements Serializable {
        @Expose
        @SerializedName("Id")
        private Integer Id;

        @Expose
        @SerializedName("Name")
        private String Name;

        public AdditionalStakeList(Integer Id, String Name){
            this.Id = Id;
            this.Name = Name;
        }

        public Integer getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public void setId(Integer id) {
            this.Id = id;
        }

        public void setName(String name) {
            this.Name = name;
        }
    }

    /**
     * Uses primitive ints, so missing keys read as 0 rather than null. A reply without paging data
     * looks the same as zero pages of zero items. Nothing here derives one count from the others.
     */
    public static class Meta implements Serializable {
        @Expose
        @SerializedName("TotalPages")
        private int TotalPages;

        @Expose
        @SerializedName("TotalItems")
        private int TotalItems;

        @Expose
        @SerializedName("PageSize")
        private int PageSize;

        /**
         * Stores the three counts without checks, so negative or mutually inconsistent values are
         * kept as given.
         */
        public Meta(int TotalPages, int TotalItems, int PageSize){
            this.TotalPages=TotalPages;
            this.TotalItems=TotalItems;
            this.PageSize=PageSize;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getTotalItems() {
            return TotalItems;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public void setPageSize(int pageSize) {
            this.PageSize = pageSize;
        }

        public void setTotalItems(int totalItems) {
            this.TotalItems = totalItems;
        }

        public void setTotalPages(int totalPages) {
            this.TotalPages = totalPages;
        }
    }
}
