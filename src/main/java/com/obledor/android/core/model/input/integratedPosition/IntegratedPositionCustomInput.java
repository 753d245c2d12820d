/*
 * Carries two lists of integer product-type codes, one for assets and one for liabilities,
 * together with the session data of BaseInput. The constructors store the lists as given, and the
 * second also forwards a header map. Getters and setters expose the very same list objects.
 */
package com.obledor.android.core.model.input.integratedPosition;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class IntegratedPositionCustomInput extends BaseInput {

    /**
     * Stored by reference with no copy, so later changes to the caller's list show up here; null
     * and empty lists are kept as they are.
     */
    private List<Integer> assetsProductsTypeList;
    private List<Integer> liabilitiesProductsTypeList;

    public IntegratedPositionCustomInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, List<Integer> assetsProductsTypeList, List<Integer> liabilitiesProductsTypeList) {
        super(userSessionId, appExtendedData);
        this.assetsProductsTypeList = assetsProductsTypeList;
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }

    public IntegratedPositionCustomInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, List<Integer> assetsProductsTypeList, List<Integer> liabilitiesProductsTypeList) {
        super(userSessionId, appExtendedData, headers);
        this.assetsProductsTypeList = assetsProductsTypeList;
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }


    public List<Integer> getAssetsProductsTypeList() {
        return assetsProductsTypeList;
    }

    public List<Integer> getLiabilitiesProductsTypeList() {
        return liabilitiesProductsTypeList;
    }

    public void setAssetsProductsTypeList(List<Integer> assetsProductsTypeList) {
        this.assetsProductsTypeList = assetsProductsTypeList;
    }

    public void setLiabilitiesProductsTypeList(List<Integer> liabilitiesProductsTypeList) {
        this.liabilitiesProductsTypeList = liabilitiesProductsTypeList;
    }

    @Override
    public String toString() {
        // Relies on List.toString, so a list holding 1 and 2 prints as assetsProductsTypeList=[1,
        // 2], and a null list prints as null.
        return "IntegratedPositionCustomInput{" +
                "assetsProductsTypeList=" + assetsProductsTypeList +
                ", liabilitiesProductsTypeList=" + liabilitiesProductsTypeList +
                '}';
    }
}
