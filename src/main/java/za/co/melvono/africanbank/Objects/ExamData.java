/*
 * Holds one exam as Gson reads it from JSON. It has a list of Questions objects plus a title, a
 * language, an error text and a time string, and each field is bound to a capitalised JSON key by
 * @SerializedName. The constructor sets all five fields, and the getters and setters read or
 * replace them one at a time. Nothing is checked, so any field may be null.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamData {

    @SerializedName("Questions")
    private List<Questions> questions;
    @SerializedName("Title")
    private String title;
    @SerializedName("Language")
    private String language;
    /**
     * Kept as the String received; nothing here reads it as a flag or as an error code.
     */
    @SerializedName("ErrorGeneratingQA")
    private String errorGeneratingQA;
    @SerializedName("TimeTakenToAnswer")
    private String timeTakenToAnswer;

    /**
     * The arguments must follow this order, because four of them are Strings and swapping two
     * would still compile.
     */
    public ExamData(List<Questions> questions, String title, String language, String errorGeneratingQA,
                    String timeTakenToAnswer) {
        this.questions = questions;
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

    /**
     * Returns the stored list itself, so a caller that changes the list changes this exam's
     * questions.
     */
    public List<Questions> getQuestions() {
        return questions;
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

    public void setQuestions(List<Questions> questions) {
        this.questions = questions;
    }

    public void setTimeTakenToAnswer(String timeTakenToAnswer) {
        this.timeTakenToAnswer = timeTakenToAnswer;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
