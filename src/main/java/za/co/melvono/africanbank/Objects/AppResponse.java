/*
 * Pairs an ExamResponse with TransunionExamDetails under their JSON keys for Gson; either field is
 * null when its key is missing.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike most classes here, so it cannot go through Java serialization or an
 * Android Bundle as a Serializable extra.
 */
public class AppResponse {
    @SerializedName("ExamResponse")
    private ExamResponse examResponse;
    @SerializedName("TransunionExamDetails")
    private TransunionExamDetails transunionExamDetails;

    public AppResponse(ExamResponse examResponse, TransunionExamDetails transunionExamDetails) {
        this.examResponse = examResponse;
        this.transunionExamDetails = transunionExamDetails;
    }

    public ExamResponse getExamResponse() {
        return examResponse;
    }

    public TransunionExamDetails getTransunionExamDetails() {
        return transunionExamDetails;
    }

    public void setExamResponse(ExamResponse examResponse) {
        this.examResponse = examResponse;
    }

    public void setTransunionExamDetails(TransunionExamDetails transunionExamDetails) {
        this.transunionExamDetails = transunionExamDetails;
    }
}
