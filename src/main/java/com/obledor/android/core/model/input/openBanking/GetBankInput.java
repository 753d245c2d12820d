/*
 * Identifies one bank by both a numeric id and a name, stored next to the BaseInput fields that
 * the super call sets.
 */
package com.obledor.android.core.model.input.openBanking;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * One open banking bank, by id and name.
 */
public class GetBankInput extends BaseInput {
    /**
     * Both values are kept as given and either may be null. Nothing here checks that the id and
     * the name refer to the same bank.
     */
    private Integer bankId;
    private String bankName;

    public GetBankInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer bankId, String bankName) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.bankId = bankId;
        this.bankName = bankName;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
