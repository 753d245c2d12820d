/*
 * Carries the data for a consent deletion request: which consents, which bank by id and name, and
 * a token. The constructor fills everything but the token, so callers must call setToken
 * afterwards if they need one. Until then the token stays null and toString prints token='null'.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

public class DeleteConsentInput extends BaseInput {
    private String token;
    private List<String> consents;
    private Integer bankId;
    private String bankName;

    public DeleteConsentInput(Integer userID, List<String> consents, Integer bankId, String bankName) {
        // Passes null as the second base argument. The other inputs here fill that slot with
        // extended properties.
        super(userID, null);
        // Keeps the caller's list reference rather than a copy, so later changes the caller makes
        // to that list show up here and in toString.
        this.consents = consents;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public List<String> getConsents() {
        return consents;
    }

    public String getToken() {
        return token;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsents(List<String> consents) {
        this.consents = consents;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "DeleteConsentInput{" +
                "token='" + token + '\'' +
                ", consents=" + consents +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }
}
