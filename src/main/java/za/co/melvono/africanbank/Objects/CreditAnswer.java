/*
 * Holds three strings, a selection flag, a correct-answer flag and a value, mapped by Gson to the
 * keys IsSelected, CorrectAnswer and value, with no checks on any of them.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class CreditAnswer {

    /**
     * The flags are strings, not booleans, so their text is kept exactly as received and is not
     * interpreted here.
     */
    @SerializedName("IsSelected")
    private String isSelected;

    @SerializedName("CorrectAnswer")
    private String correctAnswer;

    /**
     * The key is lower-case "value", unlike the other two, and Gson matches keys by exact case.
     */
    @SerializedName("value")
    private String value;

    public CreditAnswer(String isSelected, String correctAnswer, String value) {
        this.isSelected = isSelected;
        this.correctAnswer = correctAnswer;
        this.value = value;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public String getValue() {
        return value;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
