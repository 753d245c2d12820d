/*
 * Holds an alias, old and new access codes and a numeric code identifier, built either on the full
 * BaseTransactionInput constructor or on the superclass no-argument constructor. The two
 * constructors store codes differently: the long one keeps them exactly as given, while the
 * four-argument one passes each through EncryptionHelper.encryptPasswordInteractionID and trims
 * the result.
 */
package com.obledor.android.core.model.input.changeAccessCode;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ChangeAccessCodeInput extends BaseTransactionInput {

    private String alias;
    private String oldAccessCode;
    private String newAccessCode;
    private int accessCodeId;

    public int getAccessCodeId() {
        return accessCodeId;
    }

    public String getNewAccessCode() {
        return newAccessCode;
    }

    public String getOldAccessCode() {
        return oldAccessCode;
    }

    public void setAccessCodeId(int accessCodeId) {
        this.accessCodeId = accessCodeId;
    }

    /**
     * Setters store values as given, so a code set here skips the helper call and trim that the
     * four-argument constructor applies.
     */
    public void setNewAccessCode(String newAccessCode) {
        this.newAccessCode = newAccessCode;
    }

    public void setOldAccessCode(String oldAccessCode) {
        this.oldAccessCode = oldAccessCode;
    }

    public ChangeAccessCodeInput(Integer t, List<ExtendedPropertie> extendedProperties, HashMap<String, String> h,
                                 String externalId, String referenceNumber, ScheduleInput scheduleInput,
                                 String fromAccount,
                                 String toAccount, String description, Date scheduledOn, String alias,
                                 String oldAccessCode, String newAccessCode, int accessCodeId) {
        super(t, extendedProperties, h, externalId, referenceNumber, scheduleInput, fromAccount, toAccount, description, scheduledOn);
        this.alias = alias;
        this.oldAccessCode = oldAccessCode;
        this.newAccessCode = newAccessCode;
        this.accessCodeId = accessCodeId;
    }

    /**
     * With no explicit super call, the implicit no-argument superclass constructor runs, so every
     * inherited transaction field keeps whatever that constructor leaves.
     */
    public ChangeAccessCodeInput(String alias, String oldAccessCode, String newAccessCode, int accessCodeId) {
        this.alias = alias;
        // Trimming is applied to the helper's output, not to the raw code, so any surrounding
        // spaces in the argument reach the helper unchanged.
        this.oldAccessCode = EncryptionHelper.encryptPasswordInteractionID(oldAccessCode).trim();
        this.newAccessCode = EncryptionHelper.encryptPasswordInteractionID(newAccessCode).trim();
        this.accessCodeId = accessCodeId;
    }
}
