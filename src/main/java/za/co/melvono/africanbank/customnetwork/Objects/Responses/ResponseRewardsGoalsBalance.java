/*
 * Holds a parsed rewards balance-and-goals reply. "Result" maps to a static nested Result with two
 * parts. "CurrentBalancePoints" holds an account's balance and earned-point totals. "ClientGoals"
 * wraps the "ListClientChallengeDetails" array of challenge records. Result and
 * ListClientChallengeDetail are static nested classes, while CurrentBalancePoints and ClientGoals
 * are inner classes that need an enclosing response instance. Amounts use BigDecimal and dates
 * stay as raw strings, so callers do their own formatting and parsing.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResponseRewardsGoalsBalance extends ResponseObject implements Serializable {

    /**
     * The field, its type and the JSON key are all named Result. The type is the nested static
     * class declared below.
     */
    @SerializedName("Result")
    private Result Result;

    /**
     * The five envelope arguments go to the superclass, and the result is stored as given.
     */
    public ResponseRewardsGoalsBalance(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaData, String exceptions, Result result) {
        super(error, apiMessages, success, metaData, exceptions);
        Result = result;
    }

    public Result getResult() {
        return Result;
    }

    public void setResult(Result result) {
        Result = result;
    }


    /**
     * This class is static, but its two parts are inner classes. Code that builds them by hand
     * must go through a ResponseRewardsGoalsBalance instance, for example response.new
     * ClientGoals().
     */
    public static class Result implements Serializable {

        @SerializedName("CurrentBalancePoints")
        private CurrentBalancePoints currentBalancePoints;

        @SerializedName("ClientGoals")
        private ClientGoals clientGoals;

        public Result(CurrentBalancePoints currentBalancePoints, ClientGoals clientGoals) {
            this.currentBalancePoints = currentBalancePoints;
            this.clientGoals = clientGoals;
        }

        public ClientGoals getClientGoals() {
            return clientGoals;
        }

        public CurrentBalancePoints getCurrentBalancePoints() {
            return currentBalancePoints;
        }

        public void setClientGoals(ClientGoals clientGoals) {
            this.clientGoals = clientGoals;
        }

        public void setCurrentBalancePoints(CurrentBalancePoints currentBalancePoints) {
            this.currentBalancePoints = currentBalancePoints;
        }
    }


    public class CurrentBalancePoints implements Serializable {

        @SerializedName("AccountName")
        private String accountName;
        @SerializedName("AccountNumber")
        private String accountNumber;
        @SerializedName("Currency")
        private String currency;
        /**
         * BigDecimal keeps the amount exact. Compare values with compareTo, because equals also
         * checks scale, so 2.0 and 2.00 are not equal under equals.
         */
        @SerializedName("CurrentBalance")
        private BigDecimal currentBalance;
        /**
         * This is a boxed Integer, so a missing key stays null and callers must check before
         * unboxing. yearlyEarnedPoints behaves the same way.
         */
        @SerializedName("MonthlyEarnedPoints")
        private Integer monthlyEarnedPoints;
        @SerializedName("YearlyEarnedPoints")
        private Integer yearlyEarnedPoints;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getCurrency() {
            return currency;
        }

        public BigDecimal getCurrentBalance() {
            return currentBalance;
        }

        public Integer getMonthlyEarnedPoints() {
            return monthlyEarnedPoints;
        }

        public Integer getYearlyEarnedPoints() {
            return yearlyEarnedPoints;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrentBalance(BigDecimal currentBalance) {
            this.currentBalance = currentBalance;
        }

        public void setMonthlyEarnedPoints(Integer monthlyEarnedPoints) {
            this.monthlyEarnedPoints = monthlyEarnedPoints;
        }

        public void setYearlyEarnedPoints(Integer yearlyEarnedPoints) {
            this.yearlyEarnedPoints = yearlyEarnedPoints;
        }
    }

    /**
     * This class is static, so entries can be created without an outer instance. The constructor
     * sets only challengeName, leaving every other object field null and percentage false.
     */
    public static class ListClientChallengeDetail implements Serializable {
        @SerializedName("ChallengeName")
        private String challengeName;

        @SerializedName("CompleteDescription")
        private String completeDescription;

        @SerializedName("Description")
        private String description;

        /**
         * The date stays as the raw JSON string, and nothing here parses it or checks its format.
         * expiryDate is handled the same way.
         */
        @SerializedName("EarnedDate")
        private String earnedDate;

        /**
         * BigDecimal, like points below, so point values keep their exact decimal form.
         */
        @SerializedName("EarnedPoints")
        private BigDecimal earnedPoints;

        @SerializedName("ExpiryDate")
        private String expiryDate;

        @SerializedName("HowToActivate")
        private String howToActivate;

        @SerializedName("Id")
        private String Id;

        /**
         * This is a primitive boolean, so a missing key reads as false.
         */
        @SerializedName("Percentage")
        private boolean percentage;

        @SerializedName("Points")
        private BigDecimal points;

        /**
         * This is held as a string rather than a number, so callers parse it themselves if they
         * need to do arithmetic.
         */
        @SerializedName("Progress")
        private String progress;

        /**
         * This is a boxed Integer that is null when the key is missing. No status values are
         * defined here.
         */
        @SerializedName("Status")
        private Integer status;


        public ListClientChallengeDetail(String challengeName) {
            this.challengeName = challengeName;
        }



        public String getChallengeName() {
            return challengeName;
        }

        public String getCompleteDescription() {
            return completeDescription;
        }

        public String getDescription() {
            return description;
        }

        public String getEarnedDate() {
            return earnedDate;
        }

        public BigDecimal getEarnedPoints() {
            return earnedPoints;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getHowToActivate() {
            return howToActivate;
        }

        public String getId() {
            return Id;
        }

        public boolean getPercentage() {
            return percentage;
        }

        public BigDecimal getPoints() {
            return points;
        }

        public String getProgress() {
            return progress;
        }

        public Integer getStatus() {
            return status;
        }

        public void setChallengeName(String challengeName) {
            this.challengeName = challengeName;
        }

        public void setCompleteDescription(String completeDescription) {
            this.completeDescription = completeDescription;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEarnedDate(String earnedDate) {
            this.earnedDate = earnedDate;
        }

        public void setEarnedPoints(BigDecimal earnedPoints) {
            this.earnedPoints = earnedPoints;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public void setHowToActivate(String howToActivate) {
            this.howToActivate = howToActivate;
        }

        public void setId(String id) {
            Id = id;
        }

        public void setPercentage(boolean percentage) {
            this.percentage = percentage;
        }

        public void setPoints(BigDecimal points) {
            this.points = points;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }
    }


    /**
     * This is an inner class, so each instance holds a reference to its enclosing response. Java
     * serialization writes that response too, which works because ResponseRewardsGoalsBalance is
     * Serializable.
     */
    public class ClientGoals implements Serializable{

        @SerializedName("ListClientChallengeDetails")
        private List<ListClientChallengeDetail> listClientChallengeDetails = null;

        public List<ListClientChallengeDetail> getListClientChallengeDetails() {
            return listClientChallengeDetails;
        }

        public void setListClientChallengeDetails(List<ListClientChallengeDetail> listClientChallengeDetails) {
            this.listClientChallengeDetails = listClientChallengeDetails;
        }
    }
}
