/*
 * Wraps a list of reasons for a forget-data request together with the error, status, extended
 * properties and headers that the BaseOutput parent holds. The constructor stores the list, and
 * the accessors read or replace it.
 */
package com.obledor.android.core.model.output.forgetData;

import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetReasonsOutput extends BaseOutput {

    private List<ForgetReason> listReasons;

    public GetReasonsOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<ForgetReason> listReasons) {
        super(errorObj, status, extendedProperties, headers);
        // The caller's list is kept by reference rather than copied, and null is accepted without
        // a check.
        this.listReasons = listReasons;
    }

    public List<ForgetReason> getListReasons() {
        return listReasons;
    }

    public void setListReasons(List<ForgetReason> listReasons) {
        this.listReasons = listReasons;
    }

    @Override
    public String toString() {
        // Prints only the reason list. None of the inherited fields are included.
        return "GetReasonsOutput{" +
                "listReasons=" + listReasons +
                '}';
    }
}
