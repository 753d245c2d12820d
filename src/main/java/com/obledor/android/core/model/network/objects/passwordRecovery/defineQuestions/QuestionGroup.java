/*
 * Bundles a list of Question objects under a Key string, matching the JSON object with keys Items
 * and Key that Gson reads and writes. The class is Serializable, so a whole group can pass through
 * Java serialization.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.defineQuestions;

import com.obledor.android.core.model.network.objects.passwordRecovery.Question;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionGroup implements Serializable {

    /**
     * Fixes the stream version, so changing it makes earlier serialized QuestionGroup data
     * unreadable.
     */
    private static final long serialVersionUID = 208034759631220541L;
    /**
     * The list is stored and returned as passed, not copied. Serializing the group works only if
     * that list and each Question in it are serializable at runtime.
     */
    @SerializedName("Items")
    private List<Question> listOfQuestion;
    @SerializedName("Key")
    private String key;

    public QuestionGroup(List<Question> listOfQuestion, String key) {
        this.listOfQuestion = listOfQuestion;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public List<Question> getListOfQuestion() {
        return listOfQuestion;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setListOfQuestion(List<Question> listOfQuestion) {
        this.listOfQuestion = listOfQuestion;
    }

    @Override
    public String toString() {
        return "QuestionGroup{" +
                "listOfQuestion=" + listOfQuestion +
                ", key='" + key + '\'' +
                '}';
    }
}
