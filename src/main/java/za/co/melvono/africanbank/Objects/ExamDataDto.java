/*
 * Pairs an AnswersDto with an application reference under the JSON keys "Answers" and
 * "ApplicationReference", so Gson can write or read both as one object. The constructor sets both,
 * and the accessors expose them without checks.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class ExamDataDto {


    @SerializedName("Answers")
    private AnswersDto answers;
    @SerializedName("ApplicationReference")
    private String applicationReference;

    /**
     * The answersDto parameter is stored in the answers field, which Gson maps to "Answers".
     */
    public ExamDataDto(AnswersDto answersDto, String applicationReference) {
        this.answers = answersDto;
        this.applicationReference = applicationReference;
    }

    public AnswersDto getAnswers() {
        return answers;
    }

    public String getApplicationReference() {
        return applicationReference;
    }

    public void setAnswers(AnswersDto answers) {
        this.answers = answers;
    }

    public void setApplicationReference(String applicationReference) {
        this.applicationReference = applicationReference;
    }
}
