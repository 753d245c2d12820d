/*
 * Wraps a list of cultures together with the error, status, extended properties and headers that
 * BaseOutput keeps. The constructor hands the shared fields to the parent and stores the list,
 * which the getter and setter then expose.
 */
package com.obledor.android.core.model.output.cultures;

import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class CulturesOutput extends BaseOutput {

    private List<Culture> cultureList;

    public CulturesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Culture> cultureList) {
        super(errorObj, status, extendedProperties, headers);
        // The list reference is stored as passed, without a copy, so later changes to the caller's
        // list show here. A null list is accepted because nothing checks it.
        this.cultureList = cultureList;
    }

    public List<Culture> getCultureList() {
        return cultureList;
    }

    public void setCultureList(List<Culture> cultureList) {
        this.cultureList = cultureList;
    }

    @Override
    public String toString() {
        // Prints only the list. The inherited fields are left out because super.toString() is not
        // called.
        return "CulturesOutput{" +
                "cultureList=" + cultureList +
                '}';
    }
}
