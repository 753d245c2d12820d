/*
 * Pairs a list of consents with the error, status, extended properties and headers stored by the
 * base output. The list reference is stored as passed and returned unchanged by the getter, so
 * changes a caller makes through it show up here.
 */
package com.obledor.android.core.model.output.consents;

import com.obledor.android.core.model.network.objects.consents.Consent;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class ConsentsListOutput extends BaseOutput {
    private List<Consent> listConsents;

    public ConsentsListOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Consent> listConsents) {
        super(error, status, extendedProperties, headers);
        this.listConsents = listConsents;
    }

    public List<Consent> getListConsents() {
        return listConsents;
    }

    public void setListConsents(List<Consent> listConsents) {
        this.listConsents = listConsents;
    }

    /**
     * Prints only the consent list; the base fields such as status and error do not appear.
     */
    @Override
    public String toString() {
        return "ConsentsListOutput{" + "listConsents=" + listConsents + '}';
    }
}
