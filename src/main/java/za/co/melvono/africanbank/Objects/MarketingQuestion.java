/*
 * Describes one marketing question, with its functionality, text, code and optional parent
 * question, as fields that Gson maps to JSON keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MarketingQuestion implements Serializable {

    @SerializedName("Functionality")
    private String Functionality;

    @SerializedName("Question")
    private String Question;

    @SerializedName("QuestionCode")
    private String QuestionCode;

    /**
     * May be null, and nothing here checks that it names an existing question.
     */
    @SerializedName("ParentQuestion")
    private String ParentQuestion;

    /**
     * The parameter order is functionality, parentQuestion, question, questionCode, which differs
     * from the field order. All four are Strings, so swapping two compiles and stores them in the
     * wrong fields.
     */
    public MarketingQuestion(String functionality, String parentQuestion, String question, String questionCode) {
        Functionality = functionality;
        ParentQuestion = parentQuestion;
        Question = question;
        QuestionCode = questionCode;
    }

    public String getFunctionality() {
        return Functionality;
    }

    public String getParentQuestion() {
        return ParentQuestion;
    }

    public String getQuestion() {
        return Question;
    }

    public String getQuestionCode() {
        return QuestionCode;
    }

    public void setFunctionality(String functionality) {
        Functionality = functionality;
    }

    public void setParentQuestion(String parentQuestion) {
        ParentQuestion = parentQuestion;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public void setQuestionCode(String questionCode) {
        QuestionCode = questionCode;
    }

    /**
     * Leaves ParentQuestion null, for a question built without a parent.
     */
    public MarketingQuestion(String functionality, String question, String questionCode) {
        Functionality = functionality;
        Question = question;
        QuestionCode = questionCode;
    }
}
