/*
 * Gathers four strings and two Boolean flags for the JSON body, plus the extended-property list
 * passed to RequestObject. Gson reads fields, not getters, so the flags appear under
 * isNumberAccount and isOwnAccount however the accessors getIsNumberAccount and setIsNumberAccount
 * are named. Every value can be replaced after construction through its setter. The class is
 * Serializable with a fixed serialVersionUID, so adding or removing fields affects older
 * serialized copies.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestInsertCustomerFavorite extends RequestObject implements Serializable {

    private static final long serialVersionUID = -5375320411188111532L;

    @SerializedName("customerNumber")
    private String customerNumber;
    @SerializedName("operationId")
    private String operationId;
    /**
     * Boolean wrappers rather than boolean, so each flag has three states: true, false or null. A
     * default Gson instance leaves a null flag out of the JSON instead of writing false.
     */
    @SerializedName("isNumberAccount")
    private Boolean isNumberAccount;
    @SerializedName("isOwnAccount")
    private Boolean isOwnAccount;
    @SerializedName("name")
    private String name;
    @SerializedName("destin")
    private String destin;

    /**
     * Six positional arguments, four of them Strings; swapping customerNumber and operationId, or
     * name and destin, still compiles, so callers must match this order.
     */
    public RequestInsertCustomerFavorite(List<ExtendedPropertie> extendedProperties,
                                         String customerNumber,
                                         String operationId,
                                         Boolean isNumberAccount,
                                         Boolean isOwnAccount,
                                         String name,
                                         String destin) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDestin() {
        return destin;
    }

    public Boolean getIsNumberAccount() {
        return isNumberAccount;
    }

    public Boolean getIsOwnAccount() {
        return isOwnAccount;
    }

    public String getName() {
        return name;
    }

    public String getOperationId() {
        return operationId;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    /**
     * Assigns without a this prefix, which works only because the parameter is named numberAccount
     * and not isNumberAccount.
     */
    public void setIsNumberAccount(Boolean numberAccount) {
        isNumberAccount = numberAccount;
    }

    public void setIsOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    @Override
    public String toString() {
        return "RequestInsertCustomerFavorite{" +
                "customerNumber='" + customerNumber + '\'' +
                ", operationId='" + operationId + '\'' +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", name='" + name + '\'' +
                ", destin='" + destin + '\'' +
                '}';
    }
}
