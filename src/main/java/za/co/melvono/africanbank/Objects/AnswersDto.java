/*
 * Groups a list of ExamQuestionsDto with a title, language, an error marker and the time taken,
 * each mapped by Gson to the named JSON key. The getters and setters pass values straight through
 * with no checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnswersDto {
    /**
     * The Java name is singular but the JSON key is "Questions"; Gson reads and writes this list
     * under "Questions" only.
     */
    @SerializedName("Questions")
    private List<ExamQuestionsDto> question;
    @SerializedName("Title")
    private String title;
    @SerializedName("Language")
    private String language;
    /**
     * Kept as a String, so any flag or message arrives as the raw text sent, not as a boolean.
     */
    @SerializedName("ErrorGeneratingQA")
    private String errorGeneratingQA;
    /**
     * Text with no unit conversion; a value such as "120" is not turned into a number or duration.
     */
    @SerializedName("TimeTakenToAnswer")
    private String timeTakenToAnswer;

    public AnswersDto(List<ExamQuestionsDto> question, String title, String language, String errorGeneratingQA, String timeTakenToAnswer) {
        this.question = question;
        this.title = title;
        this.language = language;
        this.errorGeneratingQA = errorGeneratingQA;
        this.timeTakenToAnswer = timeTakenToAnswer;
    }

    public String getErrorGeneratingQA() {
        return errorGeneratingQA;
    }

    public String getLanguage() {
        return language;
    }

    public List<ExamQuestionsDto> getQuestion() {
        return question;
    }

    public String getTimeTakenToAnswer() {
        return timeTakenToAnswer;
    }

    public String getTitle() {
        return title;
    }

    public void setErrorGeneratingQA(String errorGeneratingQA) {
        this.errorGeneratingQA = errorGeneratingQA;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setQuestion(List<ExamQuestionsDto> question) {
        this.question = question;
    }

    public void setTimeTakenToAnswer(String timeTakenToAnswer) {
        this.timeTakenToAnswer = timeTakenToAnswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
