/*
 * Wraps the single ExamData object that Gson reads from the "ExamData" JSON key, and only stores
 * and returns it.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class TransunionExamDetails {

    @SerializedName("ExamData")
    private ExamData examData;


    public TransunionExamDetails(ExamData examData) {
        this.examData = examData;
    }

    public ExamData getExamData() {
        return examData;
    }

    public void setExamData(ExamData examData) {
        this.examData = examData;
    }
}
