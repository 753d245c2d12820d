/*
 * Holds a summary of credit-related figures from a JSON response, such as enquiry, default and
 * judgement counts, a score with its description and ranking, the account balance, and a list of
 * PaymentProfile entries. Every figure is a string, so counts and the score are not parsed here.
 * Gson builds the list elements from the generic type of the paymentProfiles field.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductPayload implements Serializable {
    /**
     * Kept as a string even though it is a count, so comparing or adding values needs parsing
     * first.
     */
    @SerializedName("EnquiriesCount")
    private String enquiriesCount;
    @SerializedName("Defaults")
    private String defaults;
    @SerializedName("Judgements")
    private String judgements;
    @SerializedName("Score")
    private String score;
    @SerializedName("ScoreDescription")
    private String scoreDescription;
    @SerializedName("AccountsBalance")
    private String accountsBalance;
    @SerializedName("PopulationScoreRanking")
    private String populationScoreRanking;
    /**
     * Null if PaymentProfiles is absent, and empty if the JSON holds an empty array.
     */
    @SerializedName("PaymentProfiles")
    private List<PaymentProfile> paymentProfiles;

    /**
     * The list passed in is stored as given, without a copy, so later changes to it by the caller
     * show up here.
     */
    public ProductPayload(String enquiriesCount, String defaults, String judgements, String score, String scoreDescription, String accountsBalance, String populationScoreRanking, List<PaymentProfile> paymentProfiles) {
        this.enquiriesCount = enquiriesCount;
        this.defaults = defaults;
        this.judgements = judgements;
        this.score = score;
        this.scoreDescription = scoreDescription;
        this.accountsBalance = accountsBalance;
        this.populationScoreRanking = populationScoreRanking;
        this.paymentProfiles = paymentProfiles;
    }

    public String getAccountsBalance() {
        return accountsBalance;
    }

    public String getDefaults() {
        return defaults;
    }

    public String getEnquiriesCount() {
        return enquiriesCount;
    }

    public String getJudgements() {
        return judgements;
    }

    /**
     * Returns the stored list reference, not a copy.
     */
    public List<PaymentProfile> getPaymentProfiles() {
        return paymentProfiles;
    }

    public String getPopulationScoreRanking() {
        return populationScoreRanking;
    }

    public String getScore() {
        return score;
    }

    public String getScoreDescription() {
        return scoreDescription;
    }

    public void setAccountsBalance(String accountsBalance) {
        this.accountsBalance = accountsBalance;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults;
    }

    public void setEnquiriesCount(String enquiriesCount) {
        this.enquiriesCount = enquiriesCount;
    }

    public void setJudgements(String judgements) {
        this.judgements = judgements;
    }

    public void setPaymentProfiles(List<PaymentProfile> paymentProfiles) {
        this.paymentProfiles = paymentProfiles;
    }

    public void setPopulationScoreRanking(String populationScoreRanking) {
        this.populationScoreRanking = populationScoreRanking;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScoreDescription(String scoreDescription) {
        this.scoreDescription = scoreDescription;
    }
}
