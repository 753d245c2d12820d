/*
 * Describes a games ticket purchase as one JSON body, with every field marked @Expose and named by
 * @SerializedName. The output is therefore the same whether or not the Gson instance drops fields
 * that lack @Expose. The constructor takes all values at once, and its parameter order differs
 * from the field order. The nested BoardsList type carries each board's selected numbers. The
 * outer object holds a list of these boards, which is serialized as a JSON array of objects.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class RequestGamesStakesTicketCreate extends RequestObject implements Serializable {

    /**
     * The field and the nested type are both named BoardsList, and Java keeps type and variable
     * names apart. The qualified RequestGamesStakesTicketCreate.BoardsList here and the
     * unqualified BoardsList in the constructor name the same nested class.
     */
    @Expose
    @SerializedName("BoardsList")
    private
    List<RequestGamesStakesTicketCreate.BoardsList> BoardsList;
    /**
     * The boxed Integer, Double and String fields are null when not passed. Gson leaves null
     * fields out by default, so a null AdditionalStakes produces no "AdditionalStakes" key.
     */
    @Expose
    @SerializedName("AdditionalStakes")
    private Integer AdditionalStakes;
    @Expose
    @SerializedName("AmountWon")
    private String AmountWon;
    /**
     * The JSON key is spelled "RevisonId", exactly as in the annotation. A server expecting
     * another spelling would not receive this value.
     */
    @Expose
    @SerializedName("RevisonId")
    private String RevisonId;
    @Expose
    @SerializedName("TicketSerialNumber")
    private String TicketSerialNumber;
    @Expose
    @SerializedName("UniqueTransactionId")
    private String UniqueTransactionId;
    @Expose
    @SerializedName("DrawNumber")
    private Integer DrawNumber;
    @Expose
    @SerializedName("NumberOfDraws")
    private String NumberOfDraws;
    @Expose
    @SerializedName("NumberOfBoards")
    private String NumberOfBoards;
    @Expose
    @SerializedName("PurchaseDate")
    private String PurchaseDate;
    @Expose
    @SerializedName("DrawDate")
    private String DrawDate;
    @Expose
    @SerializedName("Currency")
    private String Currency;
    @Expose
    @SerializedName("AccountReference")
    private String AccountReference;
    @Expose
    @SerializedName("AccountName")
    private String AccountName;
    /**
     * Amount is a Double, so Gson writes it as a JSON number, for example 20.0. AmountWon,
     * however, is a String and is written in quotes.
     */
    @Expose
    @SerializedName("Amount")
    private Double Amount;
    @Expose
    @SerializedName("Description")
    private String Description;
    @Expose
    @SerializedName("TransactionDate")
    private String TransactionDate;
    @Expose
    @SerializedName("TicketId")
    private String TicketId;
    @Expose
    @SerializedName("Name")
    private String Name;
    @Expose
    @SerializedName("ClientNumber")
    private Integer ClientNumber;
    @Expose
    @SerializedName("Game")
    private Integer Game;
    @Expose
    @SerializedName("Id")
    private Integer Id;
    @Expose
    @SerializedName("Method")
    private String Method;

    /**
     * The parameters follow neither the field order nor alphabetical order: accountName comes
     * last, after method, and sits apart from accountReference. Callers must match this order,
     * because most of the arguments are Strings and a swap still compiles.
     */
    public RequestGamesStakesTicketCreate(List<ExtendedPropertie> extendedProperties, List<BoardsList> list, Integer additionalStakes, String amountWon, String revisonId,
                                          String ticketSerialNumber, String uniqueTransactionId, Integer drawNumber, String numberOfDraws, String numberOfBoards, String purchaseDate,
                                          String drawDate, String currency, String accountReference, Double amount, String description, String transactionDate, String ticketId, String name,
                                          Integer clientNumber, Integer game, Integer id, String method, String accountName) {
        super(extendedProperties);
        // Only the caller's list reference is stored, without a copy. Boards added to or removed
        // from that list afterwards also appear in this request and in what getBoardsList returns.
        BoardsList = list;
        AdditionalStakes = additionalStakes;
        AmountWon = amountWon;
        RevisonId = revisonId;
        TicketSerialNumber = ticketSerialNumber;
        UniqueTransactionId = uniqueTransactionId;
        DrawNumber = drawNumber;
        NumberOfDraws = numberOfDraws;
        NumberOfBoards = numberOfBoards;
        PurchaseDate = purchaseDate;
        DrawDate = drawDate;
        Currency = currency;
        AccountReference = accountReference;
        AccountName = accountName;
        Amount = amount;
        Description = description;
        TransactionDate = transactionDate;
        TicketId = ticketId;
        Name = name;
        ClientNumber = clientNumber;
        Game = game;
        Id = id;
        Method = method;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getAccountReference() {
        return AccountReference;
    }

    public Integer getAdditionalStakes() {
        return AdditionalStakes;
    }

    public Double getAmount() {
        return Amount;
    }

    public String getAmountWon() {
        return AmountWon;
    }

    public List<RequestGamesStakesTicketCreate.BoardsList> getBoardsList() {
        return BoardsList;
    }

    public Integer getClientNumber() {
        return ClientNumber;
    }

    public String getCurrency() {
        return Currency;
    }

    public String getDescription() {
        return Description;
    }

    public String getDrawDate() {
        return DrawDate;
    }

    public Integer getDrawNumber() {
        return DrawNumber;
    }

    public Integer getGame() {
        return Game;
    }

    public Integer getId() {
        return Id;
    }

    public String getMethod() {
        return Method;
    }

    public String getName() {
        return Name;
    }

    public String getNumberOfBoards() {
        return NumberOfBoards;
    }

    public String getNumberOfDraws() {
        return NumberOfDraws;
    }

    public String getPurchaseDate() {
        return PurchaseDate;
    }

    public String getRevisonId() {
        return RevisonId;
    }

    public String getTicketId() {
        return TicketId;
    }

    public String getTicketSerialNumber() {
        return TicketSerialNumber;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public String getUniqueTransactionId() {
        return UniqueTransactionId;
    }

    public void setAccountName(String accountName) {
        AccountName = accountName;
    }

    public void setAccountReference(String accountReference) {
        AccountReference = accountReference;
    }

    public void setAdditionalStakes(Integer additionalStakes) {
        AdditionalStakes = additionalStakes;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

    public void setAmountWon(String amountWon) {
        AmountWon = amountWon;
    }

    public void setBoardsList(List<RequestGamesStakesTicketCreate.BoardsList> boardsList) {
        BoardsList = boardsList;
    }

    public void setClientNumber(Integer clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDrawDate(String drawDate) {
        DrawDate = drawDate;
    }

    public void setDrawNumber(Integer drawNumber) {
        DrawNumber = drawNumber;
    }

    public void setGame(Integer game) {
        Game = game;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public void setMethod(String method) {
        Method = method;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNumberOfBoards(String numberOfBoards) {
        NumberOfBoards = numberOfBoards;
    }

    public void setNumberOfDraws(String numberOfDraws) {
        NumberOfDraws = numberOfDraws;
    }

    public void setPurchaseDate(String purchaseDate) {
        PurchaseDate = purchaseDate;
    }

    public void setRevisonId(String revisonId) {
        RevisonId = revisonId;
    }

    public void setTicketId(String ticketId) {
        TicketId = ticketId;
    }

    public void setTicketSerialNumber(String ticketSerialNumber) {
        TicketSerialNumber = ticketSerialNumber;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public void setUniqueTransactionId(String uniqueTransactionId) {
        UniqueTransactionId = uniqueTransactionId;
    }

    /**
     * One board of a ticket, serialized as an object such as
     * {"SelectedNumbers":["5","12"],"BoardNumber":1}. It implements Serializable, so the outer
     * ticket's board list can be Java-serialized with it.
     */
    public static class BoardsList implements Serializable {

        /**
         * The numbers are held as Strings, so they serialize as JSON strings, not JSON numbers.
         */
        @Expose
        @SerializedName("SelectedNumbers")
        private List<String> SelectedNumbers;
        /**
         * BoardNumber is a primitive int, so Gson always writes it. It holds 0 only if the caller
         * passes 0, because the constructor always sets it.
         */
        @Expose
        @SerializedName("BoardNumber")
        private int BoardNumber;

        public BoardsList(List<String> list, int boardNumber) {
            SelectedNumbers = list;
            BoardNumber = boardNumber;
        }

        public int getBoardNumber() {
            return BoardNumber;
        }

        public List<String> getSelectedNumbers() {
            return SelectedNumbers;
        }

        public void setBoardNumber(int boardNumber) {
            BoardNumber = boardNumber;
        }

        public void setSelectedNumbers(List<String> list) {
            SelectedNumbers = list;
        }
    }
}
