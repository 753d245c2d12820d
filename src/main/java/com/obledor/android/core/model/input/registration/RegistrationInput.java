/*
 * Holds the values sent for a registration step: an SMS token, the old access code and the new
 * access code, next to the language id and extended properties passed to BaseInput. The two
 * constructors differ only in whether sortAndFilter reaches the superclass. The rest of the class
 * is getters and setters that store values without checks.
 */
package com.obledor.android.core.model.input.registration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class RegistrationInput extends BaseInput {

    private String smsToken;
    private String oldAccessCode;
    private String newAccessCode;

    public RegistrationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String smsToken, String oldAccessCode, String newAccessCode) {
        super(languageId, extendedProperties);
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
    }

    /**
     * After sortAndFilter the parameters come in the order smsToken, oldAccessCode, newAccessCode.
     * All three are String, so passing them swapped still compiles.
     */
    public RegistrationInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, String smsToken, String oldAccessCode, String newAccessCode) {
        super(languageId, extendedProperties, sortAndFilter);
        this.smsToken = smsToken;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getOldAccessCode() {
        return oldAccessCode;
    }

    public String getSmsToken() {
        return smsToken;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setOldAccessCode(String oldAccessCode) {
        this.oldAccessCode = oldAccessCode;
    }

    public void setSmsToken(String smsToken) {
        this.smsToken = smsToken;
    }

    /**
     * Prints the three strings quoted, both access codes included, and leaves out the BaseInput
     * values.
     */
    @Override
    public String toString() {
        return "RegistrationInput{" +
                "smsToken='" + smsToken + '\'' +
                ", oldAccessCode='" + oldAccessCode + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                '}';
    }
}
