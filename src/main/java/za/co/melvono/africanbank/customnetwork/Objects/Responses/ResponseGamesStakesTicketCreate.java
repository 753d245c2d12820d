/*
 * Maps the JSON reply to a request that creates a games stakes ticket. The outer type takes the
 * shared envelope from ResponseObject through a six-argument super constructor, without request or
 * session ids, and adds a ticket read from the "Result" key. The nested ticket type binds each
 * JSON key to a private field and exposes getters and setters; Gson fills the fields, then callers
 * read them. Its boards list reuses the board type nested in RequestGamesStakesTicketCreate, so
 * changing that type changes how this reply is parsed.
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

public class ResponseGamesStakesTicketCreate extends ResponseObject implements Serializable {
    @Expose
    @SerializedName("Result")
    private ResponseGamesStakesTicketCreateResult Result;

    /**
     * Unlike the other response types here, this constructor neither takes nor sets the payload:
     * Result stays null until setResult is called or Gson fills it from the body.
     */
    public ResponseGamesStakesTicketCreate(ErrorObj errors, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String responseId, ProgressObj ProgressObj) {
        super(errors, messages, success, metaInfo, responseId, ProgressObj);
    }

    public ResponseGamesStakesTicketCreateResult getResult() {
        return Result;
    }

    public void setResult(ResponseGamesStakesTicketCreateResult result) {
        Result = result;
    }

    /**
     * Ticket payload. It does not extend ResponseResultObject, so it has no extended properties.
     * It is Serializable, so it is carried along when the outer object is Java-serialized.
     */
    public static class ResponseGamesStakesTicketCreateResult implements Serializable {

        @Expose
        @SerializedName("AccountReference")
        private String AccountReference;


        /**
         * Numeric fields use boxed Integer and Double so a missing key leaves null; unboxing such
         * a null into an int or double throws NullPointerException.
         */
        @Expose
        @SerializedName("AdditionalStakes")
        private Integer AdditionalStakes;


        /**
         * Amount is a Double while AmountWon below is a String, so the two cannot be compared or
         * added without parsing AmountWon first.
         */
        @Expose
        @SerializedName("Amount")
        private Double Amount;


        @Expose
        @SerializedName("AmountWon")
        private String AmountWon;

        /**
         * The element type is nested in RequestGamesStakesTicketCreate; Java serialization of this
         * ticket succeeds only if the list and its elements are Serializable.
         */
        @Expose
        @SerializedName("BoardsList")
        private List<RequestGamesStakesTicketCreate.BoardsList> BoardsList;


        @Expose
        @SerializedName("ClientNumber")
        private Integer ClientNumber;


        @Expose
        @SerializedName("Currency")
        private String Currency;


        @Expose
        @SerializedName("Description")
        private String Description;


        /**
         * Dates arrive and stay as strings; no parsing or time-zone handling happens here.
         */
        @Expose
        @SerializedName("DrawDate")
        private String DrawDate;


        @Expose
        @SerializedName("DrawNumber")
        private Integer DrawNumber;


        @Expose
        @SerializedName("Id")
        private Integer Id;


        @Expose
        @SerializedName("Name")
        private String Name;


        @Expose
        @SerializedName("NumberOfBoards")
        private Integer NumberOfBoards;


        @Expose
        @SerializedName("NumberOfDraws")
        private Integer NumberOfDraws;


        @Expose
        @SerializedName("PurchaseDate")
        private String PurchaseDate;


        /**
         * The key text "RevisonId" must match the server's key character for character; the Java
         * field can be renamed, but the annotation value cannot.
         */
        @Expose
        @SerializedName("RevisonId")
        private String RevisonId;


        @Expose
        @SerializedName("StakeId")
        private Integer StakeId;


        @Expose
        @SerializedName("TicketId")
        private String TicketId;


        @Expose
        @SerializedName("TicketSerialNumber")
        private String TicketSerialNumber;


        @Expose
        @SerializedName("TransactionDate")
        private String TransactionDate;


        @Expose
        @SerializedName("UniqueTransactionId")
        private String UniqueTransactionId;


        /**
         * Getters return the stored references as they are, so any of them can be null and
         * getBoardsList hands out the live list.
         */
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


        public Integer getId() {

            return Id;

        }


        public String getName() {

            return Name;

        }


        public Integer getNumberOfBoards() {

            return NumberOfBoards;

        }


        public Integer getNumberOfDraws() {

            return NumberOfDraws;

        }


        public String getPurchaseDate() {

            return PurchaseDate;

        }


        public String getRevisonId() {

            return RevisonId;

        }


        public Integer getStakeId() {

            return StakeId;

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


        /**
         * Setters replace the field with no validation and accept null.
         */
        public void setAccountReference(String AccountReference) {

            this.AccountReference = AccountReference;

        }


        public void setAdditionalStakes(Integer AdditionalStakes) {

            this.AdditionalStakes = AdditionalStakes;

        }


        public void setAmount(Double Amount) {

            this.Amount = Amount;

        }


        public void setAmountWon(String AmountWon) {

            this.AmountWon = AmountWon;

        }


        /**
         * Stores the caller's list itself, not a copy, so later changes to that list show through
         * getBoardsList.
         */
        public void setBoardsList(List<RequestGamesStakesTicketCreate.BoardsList> BoardsList) {

            this.BoardsList = BoardsList;

        }


        public void setClientNumber(Integer ClientNumber) {

            this.ClientNumber = ClientNumber;

        }


        public void setCurrency(String Currency) {

            this.Currency = Currency;

        }


        public void setDescription(String Description) {

            this.Description = Description;

        }


        public void setDrawDate(String DrawDate) {

            this.DrawDate = DrawDate;

        }


        public void setDrawNumber(Integer DrawNumber) {

            this.DrawNumber = DrawNumber;

        }


        public void setId(Integer Id) {

            this.Id = Id;

        }


        public void setName(String Name) {

            this.Name = Name;

        }


        public void setNumberOfBoards(Integer NumberOfBoards) {

            this.NumberOfBoards = NumberOfBoards;

        }


        public void setNumberOfDraws(Integer NumberOfDraws) {

            this.NumberOfDraws = NumberOfDraws;

        }


        public void setPurchaseDate(String PurchaseDate) {

            this.PurchaseDate = PurchaseDate;

        }


        public void setRevisonId(String RevisonId) {

            this.RevisonId = RevisonId;

        }


        public void setStakeId(Integer StakeId) {

            this.StakeId = StakeId;

        }


        public void setTicketId(String TicketId) {

            this.TicketId = TicketId;

        }


        public void setTicketSerialNumber(String TicketSerialNumber) {

            this.TicketSerialNumber = TicketSerialNumber;

        }


        public void setTransactionDate(String TransactionDate) {

            this.TransactionDate = TransactionDate;

        }


        public void setUniqueTransactionId(String UniqueTransactionId) {

            // Like the other setters, keeps the value as given; nothing checks it for uniqueness
            // or format.
            this.UniqueTransactionId = UniqueTransactionId;

        }

    }
}
