/*
 * Records one client's yes-or-no answer to a marketing question, together with the question
 * reference and the date answered as text, mapped by Gson to the named JSON keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketingConsent implements Serializable {

    @SerializedName("ClientNumber")
    public String ClientNumber;

    @SerializedName("UniqueQuestionRef")
    public String UniqueQuestionRef;

    /**
     * A primitive boolean, so it is false, never null, when an answer is not set or the key is
     * absent.
     */
    @SerializedName("Answer")
    public boolean Answer;

    @SerializedName("DateQuestionAnswered")
    public String DateQuestionAnswered;

    public MarketingConsent(String clientNumber, String uniqueQuestionRef, boolean answer, String dateQuestionAnswered) {
        ClientNumber = clientNumber;
        UniqueQuestionRef = uniqueQuestionRef;
        Answer = answer;
        DateQuestionAnswered = dateQuestionAnswered;
    }

    public String getClientNumber() {
        return ClientNumber;
    }

    public String getDateQuestionAnswered() {
        return DateQuestionAnswered;
    }

    public String getUniqueQuestionRef() {
        return UniqueQuestionRef;
    }

    public boolean isAnswer() {
        return Answer;
    }

    public void setAnswer(boolean answer) {
        Answer = answer;
    }

    public void setClientNumber(String clientNumber) {
        ClientNumber = clientNumber;
    }

    public void setDateQuestionAnswered(String dateQuestionAnswered) {
        DateQuestionAnswered = dateQuestionAnswered;
    }

    public void setUniqueQuestionRef(String uniqueQuestionRef) {
        UniqueQuestionRef = uniqueQuestionRef;
    }

    /**
     * Leaves ClientNumber null. With Gson's default settings a null field is left out of the
     * written JSON, so that key is omitted.
     */
    public MarketingConsent(String uniqueQuestionRef, boolean answer, String dateQuestionAnswered) {
        UniqueQuestionRef = uniqueQuestionRef;
        Answer = answer;
        DateQuestionAnswered = dateQuestionAnswered;
    }

    /**
     * Sets only the answer, and the three String fields stay null.
     */
    public MarketingConsent(boolean answer) {
        Answer = answer;
    }
}
