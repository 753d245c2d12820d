/*
 * Another question shape for Gson, using the same JSON keys as ExamQuestionDto. Here
 * "CreditAnswer" is bound to a list of Answer, and ListAnswerIndex is held as a String. The class
 * implements Serializable so it can also be written by Java serialization. That works only if the
 * Answer elements are serializable too, since the list is a non-transient field.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or changing
 * fields or members can then make earlier serialized copies unreadable.
 */
public class ExamQuestionsDto implements Serializable {

    /**
     * The JSON key is "CreditAnswer" even though the Java field is named answer; Gson goes by the
     * annotation.
     */
    @SerializedName("CreditAnswer")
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
    @SerializedName("IsQuestionTextHasListTypeDataElement")
    private String isQuestionTextHasListTypeDataElement;
    /**
     * Held as a String here, unlike the Integer in ExamQuestionDto. Gson reads a JSON number into
     * a String field as its text, so 2 becomes "2", and callers must parse it before using it as
     * an index.
     */
    @SerializedName("ListAnswerIndex")
    private String listAnswerIndex;
    @SerializedName("TimeTakenToAnswer")
    private String timeTakenToAnswer;

    /**
     * The answer list comes first, then id, questionId, text, type, isDummy, the list-type marker,
     * listAnswerIndex and the time. Most of these are Strings, so an out-of-order call still
     * compiles.
     */
    public ExamQuestionsDto(List<Answer> answer, String id, String questionId, String text, String type,
                            Integer isDummy, String isQuestionTextHasListTypeDataElement, String listAnswerIndex,
                            String timeTakenToAnswer) {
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

    public Integer getIsDummy() {
        return isDummy;
    }

    public String getIsQuestionTextHasListTypeDataElement() {
        return isQuestionTextHasListTypeDataElement;
    }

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
}
