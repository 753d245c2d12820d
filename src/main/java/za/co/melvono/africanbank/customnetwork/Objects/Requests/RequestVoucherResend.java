/*
 * Carries a request to resend a voucher, built from a full transaction record: references, date,
 * status, amount and currency, product and type ids, recipient details and a nested Stakes object.
 * Stakes holds lists of AdditionalStakeList and BoardsList entries, and Gson writes each nested
 * object as a JSON object under its key. Unlike the other request types here, the constructor
 * passes nothing to RequestObject. All values, including nested ones, are stored as given with no
 * checks.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

/**
 * Uses ResponseBuyHistoryTransactionList.RecipientDetails for the recipients, so a list of that
 * type from the history response can be stored here without conversion.
 */
public class RequestVoucherResend extends RequestObject implements Serializable {

    /**
     * transactionFees is a String while amount is a Double, so Gson writes one as a JSON string
     * and the other as a JSON number.
     */
    @SerializedName("TransactionFees")
    private String transactionFees;

    /**
     * Holds the nested Stakes object by reference. It may be null, and under Gson's default
     * settings a null field is left out of the output.
     */
    @SerializedName("Stakes")
    private Stakes stakes;

    @SerializedName("ElectricityWaterTokens")
    private String electricityWaterTokens;

    @SerializedName("ProductOfferId")
    private Integer productOfferId;

    @SerializedName("ExpiryDate")
    private String expiryDate;

    @SerializedName("AccountName")
    private String accountName;

    @SerializedName("ExternalReferenceNumber")
    private String externalReferenceNumber;

    @SerializedName("InternalReferenceNumber")
    private String internalReferenceNumber;

    @SerializedName("PaymentReference")
    private String paymentReference;

    @SerializedName("AccountReference")
    private String accountReference;

    @SerializedName("Date")
    private String date;

    @SerializedName("Status")
    private String status;

    @SerializedName("AmountCurrency")
    private String amountCurrency;

    @SerializedName("Amount")
    private Double amount;

    /**
     * These Integer ids may be null, unlike the primitive int ids in RequestVoucherBuyAgainCreate.
     */
    @SerializedName("TransactionTypeId")
    private Integer transactionTypeId;

    @SerializedName("ProductId")
    private Integer productId;

    @SerializedName("Id")
    private String id;

    @SerializedName("ReceipientDetails")
    private List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails;

    /**
     * There is no explicit super call, so Java inserts super(), which requires RequestObject to
     * have a no-argument constructor. Twelve of the eighteen parameters are Strings, so swapped
     * String arguments still compile, and receipientDetails sits between internalReferenceNumber
     * and paymentReference.
     */
    public RequestVoucherResend(String transactionFees,
                                Stakes stakes,
                                String electricityWaterTokens,
                                Integer productOfferId,
                                String expiryDate,
                                String accountName,
                                String externalReferenceNumber,
                                String internalReferenceNumber,
                                List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails,
                                String paymentReference,
                                String accountReference,
                                String date,
                                String status,
                                String amountCurrency,
                                Double amount, Integer transactionTypeId, Integer productId, String id) {
        this.transactionFees = transactionFees;
        this.stakes = stakes;
        this.electricityWaterTokens = electricityWaterTokens;
        this.productOfferId = productOfferId;
        this.expiryDate = expiryDate;
        this.accountName = accountName;
        this.externalReferenceNumber = externalReferenceNumber;
        this.internalReferenceNumber = internalReferenceNumber;
        // Keeps the caller's list reference, so changes made to that list later are visible
        // through this request.
        this.receipientDetails = receipientDetails;
        this.paymentReference = paymentReference;
        this.accountReference = accountReference;
        this.date = date;
        this.status = status;
        this.amountCurrency = amountCurrency;
        this.amount = amount;
        this.transactionTypeId = transactionTypeId;
        this.productId = productId;
        this.id = id;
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

    public String getElectricityWaterTokens() {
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

    public List<ResponseBuyHistoryTransactionList.RecipientDetails> getReceipientDetails() {
        return receipientDetails;
    }

    public Stakes getStakes() {
        return stakes;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionFees() {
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

    public void setElectricityWaterTokens(String electricityWaterTokens) {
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

    public void setReceipientDetails(List<ResponseBuyHistoryTransactionList.RecipientDetails> receipientDetails) {
        this.receipientDetails = receipientDetails;
    }

    public void setStakes(Stakes stakes) {
        this.stakes = stakes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransactionFees(String transactionFees) {
        this.transactionFees = transactionFees;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    /**
     * Being static and nested, an instance holds no hidden reference to an enclosing
     * RequestVoucherResend, so Java serialization of a Stakes writes only its own fields.
     */
    public static class Stakes implements Serializable {

        @SerializedName("AdditionalStakeList")
        private List<AdditionalStakeList> additionalStakeList;

        /**
         * The int fields default to 0 and can never be null, so a real 0 cannot be told apart from
         * an unset value.
         */
        @SerializedName("AmountWon")
        private int amountWon;

        @SerializedName("BoardsList")
        private List<BoardsList> boardsList;

        @SerializedName("DrawNumber")
        private int drawNumber;

        /**
         * Message is a list, so Gson writes it as a JSON array even when it holds a single
         * message.
         */
        @SerializedName("Message")
        private List<String> message;

        /**
         * numberOfBoards is stored on its own and nothing keeps it equal to the size of
         * boardsList. For example, a list of 3 boards with numberOfBoards set to 2 is accepted as
         * is.
         */
        @SerializedName("NumberOfBoards")
        private int numberOfBoards;

        @SerializedName("NumberOfDraws")
        private int numberOfDraws;

        /**
         * The annotation fixes the key as "RevisonId"; renaming the field does not change the JSON
         * name.
         */
        @SerializedName("RevisonId")
        private String revisonId;

        /**
         * This is the only constructor, so code cannot create a Stakes without passing all eight
         * values. The last three parameters are all int, so swapping drawNumber, numberOfDraws and
         * numberOfBoards compiles without error.
         */
        public Stakes(List<String> message, List<BoardsList> boardsList,
                      List<AdditionalStakeList> additionalStakeList,
                      int amountWon, String revisonId, int drawNumber, int numberOfDraws, int numberOfBoards) {
            this.message = message;
            this.boardsList = boardsList;
            this.additionalStakeList = additionalStakeList;
            this.amountWon = amountWon;
            this.revisonId = revisonId;
            this.drawNumber = drawNumber;
            this.numberOfDraws = numberOfDraws;
            this.numberOfBoards = numberOfBoards;
        }

        /**
         * The list getters return the stored lists themselves, so a caller who edits a returned
         * list changes this object.
         */
        public List<AdditionalStakeList> getAdditionalStakeList() {
            return additionalStakeList;
        }

        public int getAmountWon() {
            return amountWon;
        }

        public List<BoardsList> getBoardsList() {
            return boardsList;
        }

        public int getDrawNumber() {
            return drawNumber;
        }

        public List<String> getMessage() {
            return message;
        }

        public int getNumberOfBoards() {
            return numberOfBoards;
        }

        public int getNumberOfDraws() {
            return numberOfDraws;
        }

        public String getRevisonId() {
            return revisonId;
        }

        public void setAdditionalStakeList(List<AdditionalStakeList> additionalStakeList) {
            this.additionalStakeList = additionalStakeList;
        }

        public void setAmountWon(int amountWon) {
            this.amountWon = amountWon;
        }

        public void setBoardsList(List<BoardsList> boardsList) {
            this.boardsList = boardsList;
        }

        public void setDrawNumber(int drawNumber) {
            this.drawNumber = drawNumber;
        }

        public void setMessage(List<String> message) {
            this.message = message;
        }

        public void setNumberOfBoards(int numberOfBoards) {
            this.numberOfBoards = numberOfBoards;
        }

        public void setNumberOfDraws(int numberOfDraws) {
            this.numberOfDraws = numberOfDraws;
        }

        public void setRevisonId(String revisonId) {
            this.revisonId = revisonId;
        }
    }

    /**
     * Holds one named extra stake entry keyed by an int id. It is static and Serializable, so it
     * can be an element of a serialized Stakes list.
     */
    public static class AdditionalStakeList implements Serializable {

        @SerializedName("Id")
        private int id;

        @SerializedName("Name")
        private String name;

        public AdditionalStakeList(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Holds one board: its number and the chosen numbers. No constructor is declared, so Java
     * provides the no-argument one, and a board starts empty and is filled through the setters.
     */
    public static class BoardsList implements Serializable {

        @SerializedName("BoardNumber")
        private int boardNumber;

        /**
         * A List of Integer boxes each number, so elements may be null; nothing checks their range
         * or looks for duplicates.
         */
        @SerializedName("SelectedNumbers")
        private List<Integer> selectedNumbers;

        public int getBoardNumber() {
            return boardNumber;
        }

        public List<Integer> getSelectedNumbers() {
            return selectedNumbers;
        }

        public void setBoardNumber(int boardNumber) {
            this.boardNumber = boardNumber;
        }

        /**
         * Stores the caller's list itself rather than a copy.
         */
        public void setSelectedNumbers(List<Integer> selectedNumbers) {
            this.selectedNumbers = selectedNumbers;
        }
    }
}
