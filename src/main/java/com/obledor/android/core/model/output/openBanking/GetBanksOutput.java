/*
 * Holds the list of source banks from a bank lookup, together with BaseOutput's common fields. Its
 * single constructor takes every value explicitly, and a setter can replace the list afterwards.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.SourceBank;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetBanksOutput extends BaseOutput {

    private List<SourceBank> banks;


    /**
     * The bank list reference is stored as given, so null is accepted and later changes to the
     * caller's list show through here.
     */
    public GetBanksOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<SourceBank> banks) {
        super(error, status, extendedProperties, headers);
        this.banks = banks;
    }

    public List<SourceBank> getBanks() {
        return banks;
    }

    public void setBanks(List<SourceBank> banks) {
        this.banks = banks;
    }

    /**
     * Prints each bank through SourceBank's own toString; the inherited fields are not shown.
     */
    @Override
    public String toString() {
        return "GetBanksOutput{" +
                "banks=" + banks +
                '}';
    }
}
