/*
 * Holds one question as Gson reads it from or writes it to JSON: its ids, text and type, a list of
 * Answer objects, a numeric IsDummy value, and text values for a list answer index and the time
 * taken to answer. The class only stores and returns values and performs no validation, so every
 * field may be null. Java serialization of an instance works at run time only if the Answer
 * objects in the list are serializable too.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Questions implements Serializable {

    public Questions(List<Answer> answer, String id, String questionId, String text, String type, Integer isDummy, String isQuestionTextHasListTypeDataElement, String listAnswerIndex, String timeTakenToAnswer) {
        this.answer = answer;
        this.id = id;
        this.questionId = questionId;
        this.text = text;
        this.type = type;
        this.isDummy = isDummy;
        this.isQuestionTextHasListTypeDataElement = isQuestionTextHasListTypeDataElement;
        this.listAnswerIndex = listAnswerIndex;
        this.timeTakenToAnswer = timeTakenToAnswer;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the boxed Integer as held. Assigning it to an int when the JSON had no IsDummy key
     * throws NullPointerException on unboxing.
     */
    public Integer getIsDummy() {
        return isDummy;
    }

    public String getIsQuestionTextHasListTypeDataElement() {
        return isQuestionTextHasListTypeDataElement;
    }

    /**
     * Kept as text, not a number, so any numeric use needs parsing plus a null and format check.
     */
    public String getListAnswerIndex() {
        return listAnswerIndex;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getText() {
        return text;
    }

    public String getTimeTakenToAnswer() {
        return timeTakenToAnswer;
    }

    public String getType() {
        return type;
    }

    public void setAnswer(List<Answer> answer) {
        this.answer = answer;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDummy(Integer isDummy) {
        this.isDummy = isDummy;
    }

    public void setIsQuestionTextHasListTypeDataElement(String isQuestionTextHasListTypeDataElement) {
        this.isQuestionTextHasListTypeDataElement = isQuestionTextHasListTypeDataElement;
    }

    public void setListAnswerIndex(String listAnswerIndex) {
        this.listAnswerIndex = listAnswerIndex;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimeTakenToAnswer(String timeTakenToAnswer) {
        this.timeTakenToAnswer = timeTakenToAnswer;
    }

    public void setType(String type) {
        this.type = type;
    }

    @SerializedName("Answer")
    private List<Answer> answer;

    @SerializedName("Id")
    private String id;

    @SerializedName("QuestionId")
    private String questionId;

    @SerializedName("Text")
    private String text;

    @SerializedName("Type")
    private String type;

    @SerializedName("IsDummy")
    private Integer isDummy;

    /**
     * This is a String, not a boolean, so any true or false meaning is carried as text that
     * callers have to compare.
     */
    @SerializedName("IsQuestionTextHasListTypeDataElement")
    private String isQuestionTextHasListTypeDataElement;

    @SerializedName("ListAnswerIndex")
    private String listAnswerIndex;

    @SerializedName("TimeTakenToAnswer")
    private String timeTakenToAnswer;
}
