/*
 * Holds the parameters for a consent status query: a token, a consent id, and the bank's id and
 * name. The three constructors differ only in what they hand to BaseInput: an id with extended
 * properties, those plus extra headers, or nothing, which leaves the base to its no-argument
 * constructor. All of them set the same four fields, and setters can change those fields later.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class GetConsentStatusInput extends BaseInput {

    private String token;
    private String consentId;
    /**
     * Unlike the other consent inputs here, the bank id is kept as a String, so a caller holding
     * an Integer must convert it first.
     */
    private String bankId;
    private String bankName;


    public GetConsentStatusInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, String token, String consentId, String bankId, String bankName) {
        super(id, extendedPropertiesInput);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;

    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getToken() {
        return token;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "GetConsentStatusInput{" +
                "token='" + token + '\'' +
                ", consentId='" + consentId + '\'' +
                ", bankId='" + bankId + '\'' +
                ", bankName='" + bankName + '\'' +
                '}';
    }

    /**
     * Same as the first constructor, but it also forwards extra headers to BaseInput together with
     * the id and extended properties.
     */
    public GetConsentStatusInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String, String> extraHeaders, String token, String consentId, String bankId, String bankName) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }

    /**
     * No super call is written here, so Java runs BaseInput's no-argument constructor and the base
     * fields keep whatever that constructor sets.
     */
    public GetConsentStatusInput(String token, String consentId, String bankId, String bankName) {
        this.token = token;
        this.consentId = consentId;
        this.bankId = bankId;
        this.bankName = bankName;
    }
}
