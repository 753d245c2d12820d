/*
 * Converts a challenge network response into an output that carries the response's error, status,
 * headers and extended properties through the base class, plus the challenge string and its
 * success flag.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;
import com.obledor.android.core.model.output.BaseOutput;

public class ChallengeOutput extends BaseOutput {
    private Boolean isSuccess;
    private String result;

    /**
     * Requires a non-null response whose nested result is also non-null; that nested result
     * supplies the extended properties, the challenge string and the flag.
     */
    public ChallengeOutput(ResponseChallenge responseChallenge) {
        super(responseChallenge.getError(), responseChallenge.getStatus(), responseChallenge.getResult().getExtendedProperties(), responseChallenge.getHeaders());
        this.result = responseChallenge.getResult().getResult();
        this.isSuccess = responseChallenge.getResult().getIsSuccess();
    }

    public String getResult() {
        return result;
    }

    /**
     * Boxed, so it returns null when the response left the flag unset, and unboxing it without a
     * check throws.
     */
    public Boolean getSuccess() {
        return isSuccess;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSuccess(Boolean success) {
        isSuccess = success;
    }

    /**
     * Prints only the two fields of this class; the base error, status, headers and extended
     * properties are not included.
     */
    @Override
    public String toString() {
        return "ChallengeOutput{" +
                "isSuccess=" + isSuccess +
                ", result='" + result + '\'' +
                '}';
    }
}
