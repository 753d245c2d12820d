/*
 * Models the reply that lists pending withdrawals. The outer object carries the shared response
 * envelope through one of four ResponseObject constructors. Result holds a
 * ResponseWithdrawalListResult, which holds the PendingWithdrawals records read from the JSON key
 * "PendingWithdrawals". No constructor sets Result or the list, so both stay null until Gson fills
 * them or a caller uses the setters. Code that reads getResult().getListPendingWithdrawals() has
 * to allow for null at either step.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ResponseWithdrawalList extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseWithdrawalListResult Result;

    public ResponseWithdrawalListResult getResult() {
        return Result;
    }

    public void setResult(ResponseWithdrawalListResult responseObject) {
        Result = responseObject;
    }

    /**
     * Each of the four constructors passes its arguments unchanged to the ResponseObject
     * constructor with the same parameter list. They differ only in which envelope values they
     * accept, such as progress, offline flag, active tab, headers or access token.
     */
    public ResponseWithdrawalList(ErrorObj error, List<ApiMessages> messagesFromServer, MetaInfoObj metaInfo, String resultObject, String responseObject, ProgressObj progress, Boolean isOffline, String activeTab) {
        super(error, messagesFromServer, metaInfo, resultObject, responseObject, progress, isOffline, activeTab);
    }

    public ResponseWithdrawalList(ErrorObj errorObj, List<ApiMessages> listApiMessages, Boolean isValid, MetaInfoObj metaInfo, String accessToken) {
        super(errorObj, listApiMessages, isValid, metaInfo, accessToken);
    }

    public ResponseWithdrawalList(ErrorObj errorObj, List<ApiMessages> listApiMessages, Boolean isValid, MetaInfoObj metaInfo, String accessToken, ProgressObj progressObj) {
        super(errorObj, listApiMessages, isValid, metaInfo, accessToken, progressObj);
    }

    /**
     * Same as the eight-argument form above, plus the headers map, which is passed through as
     * given.
     */
    public ResponseWithdrawalList(ErrorObj error, List<ApiMessages> messagesFromServer, MetaInfoObj metaInfo, String resultObject, String responseObject, ProgressObj progress, Boolean isOffline, String activeTab, HashMap<String, List<String>> headers) {
        super(error, messagesFromServer, metaInfo, resultObject, responseObject, progress, isOffline, activeTab, headers);
    }

    /**
     * Static nested, so it can be built without a ResponseWithdrawalList instance. Its constructor
     * hands the extended properties to ResponseResultObject and leaves the pending list unset.
     */
    public static class ResponseWithdrawalListResult extends ResponseResultObject implements Serializable {


        /**
         * Order and duplicates are kept as the server sends them. An empty JSON array gives an
         * empty list, while a missing key leaves the field null.
         */
        @SerializedName("PendingWithdrawals")
        private List<PendingWithdrawals> listPendingWithdrawals;


        /**
         * Returns the stored list itself, so changes a caller makes to it show up in this result.
         */
        public List<PendingWithdrawals> getListPendingWithdrawals() {
            return listPendingWithdrawals;
        }

        public void setListPendingWithdrawals(List<PendingWithdrawals> listPendingWithdrawals) {
            this.listPendingWithdrawals = listPendingWithdrawals;
        }

        public ResponseWithdrawalListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }
    }

    /**
     * Declared without static, so every instance is tied to an enclosing ResponseWithdrawalList.
     * Java serialization of one of these records also writes that enclosing response, which is
     * Serializable too.
     */
    public class PendingWithdrawals implements Serializable {

        @SerializedName("AccountKey")
        private String AccountKey;

        @SerializedName("AccountNumber")
        private String AccountNumber;

        /**
         * Balance, InterestRate and NoticeAmount are boxed Double, so each can be null when its
         * key is absent, and unboxing a null one throws NullPointerException.
         */
        @SerializedName("Balance")
        private Double Balance;

        @SerializedName("Id")
        private String Id;

        @SerializedName("InterestRate")
        private Double InterestRate;

        @SerializedName("Note")
        private String Note;

        @SerializedName("NoticeAmount")
        private Double NoticeAmount;

        @SerializedName("NoticeType")
        private String NoticeType;

        /**
         * A plain int, so unlike the Double fields it reads as 0 when never set. A missing value
         * therefore looks the same as zero days. SequenceNumber behaves the same way.
         */
        @SerializedName("NumberOfDays")
        private int NumberOfDays;

        /**
         * Kept as the raw string from the server. No date parsing happens here, so its format is
         * whatever the JSON carries.
         */
        @SerializedName("PayoutDate")
        private String PayoutDate;

        @SerializedName("ProductCode")
        private String ProductCode;

        @SerializedName("ProductName")
        private String ProductName;

        @SerializedName("ProductType")
        private String ProductType;

        @SerializedName("SequenceNumber")
        private int SequenceNumber;

        @SerializedName("Status")
        private String Status;

        @SerializedName("UserId")
        private String UserId;



        public String getAccountKey() {
            return AccountKey;
        }

        public String getAccountNumber() {
            return AccountNumber;
        }

        public Double getBalance() {
            return Balance;
        }

        public String getId() {
            return Id;
        }

        public Double getInterestRate() {
            return InterestRate;
        }

        public String getNote() {
            return Note;
        }

        public Double getNoticeAmount() {
            return NoticeAmount;
        }

        public String getNoticeType() {
            return NoticeType;
        }

        public int getNumberOfDays() {
            return NumberOfDays;
        }

        public String getPayoutDate() {
            return PayoutDate;
        }

        public String getProductCode() {
            return ProductCode;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getProductType() {
            return ProductType;
        }

        public int getSequenceNumber() {
            return SequenceNumber;
        }

        public String getStatus() {
            return Status;
        }

        public String getUserId() {
            return UserId;
        }



        /**
         * The setters store values as given with no checks, so a null, empty or negative value is
         * kept unchanged.
         */
        public void setAccountKey(String accountKey) {
            AccountKey = accountKey;
        }

        public void setAccountNumber(String accountNumber) {
            AccountNumber = accountNumber;
        }

        public void setBalance(Double balance) {
            Balance = balance;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setInterestRate(Double interestRate) {
            InterestRate = interestRate;
        }

        public void setNote(String note) {
            Note = note;
        }

        public void setNoticeAmount(Double noticeAmount) {
            NoticeAmount = noticeAmount;
        }

        public void setNoticeType(String noticeType) {
            NoticeType = noticeType;
        }

        public void setNumberOfDays(int numberOfDays) {
            NumberOfDays = numberOfDays;
        }

        public void setPayoutDate(String payoutDate) {
            PayoutDate = payoutDate;
        }

        public void setProductCode(String productCode) {
            ProductCode = productCode;
        }

        public void setProductName(String productName) {
            ProductName = productName;
        }

        public void setProductType(String productType) {
            ProductType = productType;
        }

        public void setSequenceNumber(int sequenceNumber) {
            SequenceNumber = sequenceNumber;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public void setUserId(String userId) {
            UserId = userId;
        }


    }
}
