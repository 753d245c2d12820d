/*
 * Records one answer together with a question key and a question description, mapped by Gson to
 * Answer, QuestionKey and QuestionDescription. The class is Serializable, so instances can be
 * written through Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecurityAnswer implements Serializable {

    /**
     * Fixes the stream version, so altering it makes previously serialized answers fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8760653922206974862L;

    @SerializedName("Answer")
    private String answer;
    @SerializedName("QuestionKey")
    private String questionKey;
    @SerializedName("QuestionDescription")
    private String questionDescription;

    /**
     * The arguments come in the order answer, key, description. All three are Strings, so swapped
     * arguments still compile and are silently stored in the wrong fields.
     */
    public SecurityAnswer(String answer, String questionKey, String questionDescription) {
        this.answer = answer;
        this.questionKey = questionKey;
        this.questionDescription = questionDescription;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionDescription() {
        return questionDescription;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestionDescription(String questionDescription) {
        this.questionDescription = questionDescription;
    }

    public void setQuestionKey(String questionKey) {
        this.questionKey = questionKey;
    }

    @Override
    public String toString() {
        return "SecurityAnswer{" +
                "answer='" + answer + '\'' +
                ", questionKey='" + questionKey + '\'' +
                ", questionDescription='" + questionDescription + '\'' +
                '}';
    }
}
