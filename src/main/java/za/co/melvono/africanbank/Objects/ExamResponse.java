/*
 * Carries the result returned after an exam: application reference, decision, error message, exam
 * result, risk rate, maximum time, outcome and status. All are Strings under capitalised JSON
 * keys. Gson fills the fields by key, while the eight-argument constructor and the setters let
 * code build or change an object directly. Nothing is parsed, so numeric-looking values stay text.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

public class ExamResponse {

    @SerializedName("ApplicationReference")
    private String applicationReference;
    @SerializedName("Decision")
    private String decision;
    @SerializedName("ErrorMessage")
    private String errorMessage;
    @SerializedName("ExamResult")
    private String examResult;
    /**
     * Held as text. Callers that convert it with Double.parseDouble must handle null, which throws
     * NullPointerException, and non-numeric text, which throws NumberFormatException.
     */
    @SerializedName("ExamRiskRate")
    private String examRiskRate;
    /**
     * Also text; any unit or number inside it is not interpreted here.
     */
    @SerializedName("ExamMaxTime")
    private String examMaxTime;
    @SerializedName("Outcome")
    private String outcome;
    @SerializedName("Status")
    private String status;

    /**
     * All eight parameters are Strings, so arguments passed out of order compile without error.
     * Keep to the field order shown.
     */
    public ExamResponse(String applicationReference, String decision, String errorMessage, String examResult,
                        String examRiskRate, String examMaxTime, String outcome, String status) {
        this.applicationReference = applicationReference;
        this.decision = decision;
        this.errorMessage = errorMessage;
        this.examResult = examResult;
        this.examRiskRate = examRiskRate;
        this.examMaxTime = examMaxTime;
        this.outcome = outcome;
        this.status = status;
    }

    public String getApplicationReference() {
        return applicationReference;
    }

    public String getDecision() {
        return decision;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getExamMaxTime() {
        return examMaxTime;
    }

    public String getExamResult() {
        return examResult;
    }

    public String getExamRiskRate() {
        return examRiskRate;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getStatus() {
        return status;
    }

    public void setApplicationReference(String applicationReference) {
        this.applicationReference = applicationReference;
    }

    public void setDecision(String decision) {
        this.decision = decision;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setExamMaxTime(String examMaxTime) {
        this.examMaxTime = examMaxTime;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public void setExamRiskRate(String examRiskRate) {
        this.examRiskRate = examRiskRate;
    }

    public void setOutcome(String outcome) {
        this.outcome = outcome;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
