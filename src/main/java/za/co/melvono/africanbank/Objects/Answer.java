/*
 * Holds one answer option with its value and two status markers, all as Strings mapped by Gson, so
 * "true" and "false" must be compared as text.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("Value")
    private String value;
    /**
     * A String rather than a boolean, so Boolean.parseBoolean or an equals check is needed to test
     * it.
     */
    @SerializedName("IsSelected")
    private String isSelected;
    @SerializedName("CorrectAnswer")
    private String correctAnswer;


    public Answer(String value, String isSelected, String correctAnswer) {
        this.value = value;
        this.isSelected = isSelected;
        this.correctAnswer = correctAnswer;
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
