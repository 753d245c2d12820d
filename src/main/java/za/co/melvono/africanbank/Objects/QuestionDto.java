/*
 * Carries one question record as four text values that Gson binds to JSON keys through
 * @SerializedName; no value is checked or defaulted.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class QuestionDto {

    /**
     * When Gson reads JSON it writes the fields directly, so parsed values bypass both this
     * constructor and the setters.
     */
    public QuestionDto(String functionality, String parentQuestion, String question, String questionCode) {
        this.functionality = functionality;
        this.parentQuestion = parentQuestion;
        this.question = question;
        this.questionCode = questionCode;
    }

    public String getFunctionality() {
        return functionality;
    }

    public String getParentQuestion() {
        return parentQuestion;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setFunctionality(String functionality) {
        this.functionality = functionality;
    }

    public void setParentQuestion(String parentQuestion) {
        this.parentQuestion = parentQuestion;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    @SerializedName("Functionality")
    private String functionality;

    /**
     * The parent is held only as text, not as a reference to another object, so any link between
     * questions has to be resolved by the caller.
     */
    @SerializedName("ParentQuestion")
    private String parentQuestion;

    @SerializedName("Question")
    private String question;

    @SerializedName("QuestionCode")
    private String questionCode;
}
