/*
 * Carries the data for recording that a user gave a consent: the consent id and the bank's id and
 * name. Unlike the status and delete inputs, it has no token field. Its three constructors set the
 * same fields and differ only in what they forward to BaseInput.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InsertUserConsentInput extends BaseInput {

    private String consentId;
    private Integer bankId;
    private String bankName;

    /**
     * Forwards the id and extended properties to the base. The three consent fields are stored as
     * given, with no check for null.
     */
    public InsertUserConsentInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, String consentId, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput);
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    @Override
    public String toString() {
        return "InsertUserConsentInput{" +
                "consentId='" + consentId + '\'' +
                ", bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    /**
     * Adds extra headers, which are handed to BaseInput along with the id and extended properties.
     */
    public InsertUserConsentInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String,String> extraHeaders, String consentId, Integer bankId, String bankName) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * There is no explicit super call, so BaseInput's no-argument constructor runs first and the
     * base receives no id, properties or headers.
     */
    public InsertUserConsentInput(String consentId, Integer bankId, String bankName) {
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
