/*
 * Gathers what is sent to activate an alias and customize it: the alias, a new access code, a list
 * of SecurityAnswer objects and one SecurityImage, next to the language id and extended properties
 * passed to BaseInput. Both constructors only store these four values, one also passing
 * sortAndFilter to the superclass. The getters and setters read and replace the values without any
 * checks, so any of them may be null.
 */
package com.obledor.android.core.model.input.registration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityAnswer;
import com.obledor.android.core.model.network.objects.passwordRecovery.recover.SecurityImage;

import java.util.HashMap;
import java.util.List;

public class ActivateAndCustomizeAliasInput extends BaseInput {

    private String alias;
    private String newAccessCode;
    /**
     * Kept as passed, not copied, and neither its size nor its contents are checked in this class.
     */
    private List<SecurityAnswer> securityAnswers;
    private SecurityImage securityImage;

    public ActivateAndCustomizeAliasInput(Integer languageId, List<ExtendedPropertie> extendedProperties, String alias, String newAccessCode, List<SecurityAnswer> securityAnswers, SecurityImage securityImage) {
        super(languageId, extendedProperties);
        this.alias = alias;
        this.newAccessCode = newAccessCode;
        this.securityAnswers = securityAnswers;
        this.securityImage = securityImage;
    }

    /**
     * Matches the constructor above, except that sortAndFilter also goes to the superclass.
     */
    public ActivateAndCustomizeAliasInput(Integer languageId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> sortAndFilter, String alias, String newAccessCode, List<SecurityAnswer> securityAnswers, SecurityImage securityImage) {
        super(languageId, extendedProperties, sortAndFilter);
        this.alias = alias;
        this.newAccessCode = newAccessCode;
        this.securityAnswers = securityAnswers;
        this.securityImage = securityImage;
    }

    public String getAlias() {
        return alias;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public List<SecurityAnswer> getSecurityAnswers() {
        return securityAnswers;
    }

    public SecurityImage getSecurityImage() {
        return securityImage;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setSecurityAnswers(List<SecurityAnswer> securityAnswers) {
        this.securityAnswers = securityAnswers;
    }

    public void setSecurityImage(SecurityImage securityImage) {
        this.securityImage = securityImage;
    }

    /**
     * Writes out all four fields, including the new access code text. The answers list and the
     * image appear through their own toString output.
     */
    @Override
    public String toString() {
        return "ActivateAndCustomizeAliasInput{" +
                "alias='" + alias + '\'' +
                ", newAccessCode='" + newAccessCode + '\'' +
                ", securityAnswers=" + securityAnswers +
                ", securityImage=" + securityImage +
                '}';
    }
}
