/*
 * Holds a list of open-banking consent details alongside BaseOutput's common fields. It is built
 * through a single constructor and read or replaced through a getter and setter.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserConsentDetailListOutput extends BaseOutput {

    /**
     * The empty-list initializer runs first, but the only constructor then overwrites the field
     * with its argument. Passing null therefore still leaves items null.
     */
    private ArrayList<OpenBankConsentDetail> items = new ArrayList<>();

    public UserConsentDetailListOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<OpenBankConsentDetail> items) {
        super(error, status, extendedProperties, headers);
        this.items = items;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it alter this output.
     */
    public ArrayList<OpenBankConsentDetail> getItems() {
        return items;
    }

    /**
     * Takes the concrete ArrayList type rather than List, so callers holding another List
     * implementation must convert it first.
     */
    public void setItems(ArrayList<OpenBankConsentDetail> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "UserConsentDetailListOutput{" +
                "items=" + items +
                '}';
    }
}
