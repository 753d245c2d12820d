/*
 * Describes the bank for which an open banking URL is requested: the bank id, the bank name and
 * the corporation id. The values come either as separate ints and a name, or they are copied from
 * a SourceBank. Either way, the base id, extended properties and extra headers can be included or
 * left out. The class implements Serializable, so instances can be passed wherever a Serializable
 * is required.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class GetUrlOpenBankingInput extends BaseInput implements Serializable {

    /**
     * These fields are Integer, but the int constructor parameters and setters box their values,
     * so a value set through them is never null.
     */
    private Integer bankId;
    private String bankName;
    private Integer corporationId;

    /**
     * Runs BaseInput's no-argument constructor implicitly. The other constructors forward an id
     * and extended properties instead.
     */
    public GetUrlOpenBankingInput(int bankId, String bankName, int corporationId) {
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getCorporationId() {
        return corporationId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCorporationId(int corporationId) {
        this.corporationId = corporationId;
    }

    @Override
    public String toString() {
        return "GetUrlOpenBankingInput{" +
                "bankId=" + bankId +
                ", bankName='" + bankName + '\'' +
                ", corporationId=" + corporationId +
                '}';
    }

    public GetUrlOpenBankingInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, int bankId, String bankName, int corporationId) {
        super(id, extendedPropertiesInput);
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }

    /**
     * Copies the three values out of bank during construction, so later changes to bank are not
     * seen here. A null bank throws a NullPointerException.
     */
    public GetUrlOpenBankingInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, SourceBank bank) {
        super(id, extendedPropertiesInput);

        this.bankId = bank.getId();
        this.bankName = bank.getName();
        this.corporationId = bank.getCorporationId();
    }

    public GetUrlOpenBankingInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String, String> extraHeaders, int bankId, String bankName, int corporationId) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.bankId = bankId;
        this.bankName = bankName;
        this.corporationId = corporationId;
    }

    /**
     * Makes the same copy as the SourceBank constructor above, and also passes extra headers to
     * the base.
     */
    public GetUrlOpenBankingInput(Integer id, List<ExtendedPropertie> extendedPropertiesInput, HashMap<String, String> extraHeaders, SourceBank bank) {
        super(id, extendedPropertiesInput, extraHeaders);
        this.bankId = bank.getId();
        this.bankName = bank.getName();
        this.corporationId = bank.getCorporationId();
    }
}
