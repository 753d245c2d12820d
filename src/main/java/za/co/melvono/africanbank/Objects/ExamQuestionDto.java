/*
 * Describes one exam question for Gson. It holds identifiers, text, a type, a dummy marker, a
 * list-type marker, an answer index, the time taken, and a list of CreditAnswer choices under the
 * JSON key "CreditAnswer". The constructor takes all nine values in a fixed order and stores them
 * as given. The getters and setters read or replace single fields with no validation.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamQuestionDto {

    @SerializedName("Id")
    private String id;
    @SerializedName("QuestionId")
    private String questionId;
    @SerializedName("Text")
    private String text;
    @SerializedName("Type")
    private String type;
    /**
     * isDummy and listAnswerIndex are boxed Integer values, so they stay null when the JSON lacks
     * the key. Unboxing a null into an int throws NullPointerException.
     */
    @SerializedName("IsDummy")
    private Integer isDummy;
    /**
     * Stored as a String rather than a boolean, so whatever text the JSON carries is kept
     * unchanged.
     */
    @SerializedName("IsQuestionTextHasListTypeDataElement")
    private String isQuestionTextHasListTypeDataElement;
    @SerializedName("ListAnswerIndex")
    private Integer listAnswerIndex;
    @SerializedName("TimeTakenToAnswer")
    private String timeTakenToAnswer;
    /**
     * Read into a list of CreditAnswer, one entry for each element of the JSON array. If the key
     * is absent the field stays null rather than empty.
     */
    @SerializedName("CreditAnswer")
    private List<CreditAnswer> creditAnswer;

    /**
     * The last parameter, creditAnswersList, becomes the creditAnswer field. Keep to this order:
     * five of the parameters are Strings, so swapped arguments still compile.
     */
    public ExamQuestionDto(String id, String questionId, String text, String type, Integer isDummy,
                           String isQuestionTextHasListTypeDataElement, Integer listAnswerIndex, String timeTakenToAnswer,
                           List<CreditAnswer> creditAnswersList) {
        this.id = id;
        this.questionId = questionId;
        this.text = text;
        this.type = type;
        this.isDummy = isDummy;
        this.isQuestionTextHasListTypeDataElement = isQuestionTextHasListTypeDataElement;
        this.listAnswerIndex = listAnswerIndex;
        this.timeTakenToAnswer = timeTakenToAnswer;
        this.creditAnswer = creditAnswersList;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show here.
     */
    public List<CreditAnswer> getCreditAnswer() {
        return creditAnswer;
    }

    public String getId() {
        return id;
    }

    public Integer getIsDummy() {
        return isDummy;
    }

    public String getIsQuestionTextHasListTypeDataElement() {
        return isQuestionTextHasListTypeDataElement;
    }

    public Integer getListAnswerIndex() {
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

    public void setCreditAnswer(List<CreditAnswer> creditAnswer) {
        this.creditAnswer = creditAnswer;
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

    public void setListAnswerIndex(Integer listAnswerIndex) {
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
}
