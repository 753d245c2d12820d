/*
 * Pairs a contract number with a list of ExtendedProperty entries as a request body, written by
 * Gson under ContractNumber and ExtendedProperties. It does not extend RequestObject, so these two
 * fields are the whole body.
 */
package com.obledor.android.core.model.network.request.login;

import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestSelectProfile implements Serializable {
    @SerializedName("ContractNumber")
    private Integer contractNumber;
    @SerializedName("ExtendedProperties")
    private List<ExtendedProperty> selectProfileExtendedProperties;

    /**
     * Both values are stored as given, with no null check and no copy of the list.
     */
    public RequestSelectProfile(Integer contractNumber, List<ExtendedProperty> selectProfileExtendedProperties) {
        this.contractNumber = contractNumber;
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    public Integer getContractNumber() {
        return contractNumber;
    }

    public List<ExtendedProperty> getSelectProfileExtendedProperties() {
        return selectProfileExtendedProperties;
    }

    public void setContractNumber(Integer contractNumber) {
        this.contractNumber = contractNumber;
    }

    public void setSelectProfileExtendedProperties(List<ExtendedProperty> selectProfileExtendedProperties) {
        this.selectProfileExtendedProperties = selectProfileExtendedProperties;
    }

    @Override
    public String toString() {
        return "RequestSelectProfile{" +
                "contractNumber=" + contractNumber +
                ", selectProfileExtendedProperties=" + selectProfileExtendedProperties +
                '}';
    }
}
