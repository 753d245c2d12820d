/*
 * Holds the data for creating a favourite: an operation id, two flags about the destination
 * account, a display name and a destination value, on top of the session data kept by BaseInput.
 * Both constructors set all five fields, and the second also forwards a header map to the parent.
 * Getters and setters read and replace the fields directly, with no checks.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class InsertFavouriteInput extends BaseInput {

    private String operationId;
    /**
     * Boxed Boolean, so both account flags may be null; unboxing a null flag into a primitive
     * boolean throws NullPointerException.
     */
    private Boolean isNumberAccount;
    private Boolean isOwnAccount;
    private String name;
    private String destin;

    /**
     * Passes only the session id and extended data to BaseInput, so no headers are set by this
     * overload.
     */
    public InsertFavouriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin) {
        super(userSessionId, appExtendedData);
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }

    public InsertFavouriteInput(Integer userSessionId, List<ExtendedPropertie> appExtendedData, HashMap<String, String> headers, String operationId, Boolean isNumberAccount, Boolean isOwnAccount, String name, String destin) {
        super(userSessionId, appExtendedData, headers);
        this.operationId = operationId;
        this.isNumberAccount = isNumberAccount;
        this.isOwnAccount = isOwnAccount;
        this.name = name;
        this.destin = destin;
    }


    public String getDestin() {
        return destin;
    }

    public String getName() {
        return name;
    }

    public Boolean getNumberAccount() {
        return isNumberAccount;
    }

    public String getOperationId() {
        return operationId;
    }

    public Boolean getOwnAccount() {
        return isOwnAccount;
    }

    public void setDestin(String destin) {
        this.destin = destin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberAccount(Boolean numberAccount) {
        isNumberAccount = numberAccount;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setOwnAccount(Boolean ownAccount) {
        isOwnAccount = ownAccount;
    }

    @Override
    public String toString() {
        // Labels the output InsertFavouriteObject rather than the class name and leaves out the
        // BaseInput fields, so a log search by class name will not find it.
        return "InsertFavouriteObject{" +
                "operationId='" + operationId + '\'' +
                ", isNumberAccount=" + isNumberAccount +
                ", isOwnAccount=" + isOwnAccount +
                ", name='" + name + '\'' +
                ", destin='" + destin + '\'' +
                '}';
    }
}
