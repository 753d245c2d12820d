/*
 * Holds one account holder as read from JSON: an id and a name under the keys HolderId and Name,
 * with plain accessors.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountHolder implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable, and changing the
     * number makes Java deserialization of them throw InvalidClassException.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    @SerializedName("HolderId")
    private String holderId;

    @SerializedName("Name")
    private String name;

    public AccountHolder(String holderId, String name) {
        this.holderId = holderId;
        this.name = name;
    }

    public String getHolderId() {
        return holderId;
    }

    public String getName() {
        return name;
    }

    public void setHolderId(String holderId) {
        this.holderId = holderId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With holderId "H1" and a null name this prints AccountHolder{holderId='H1', name='null'}.
     */
    @Override
    public String toString() {
        return "AccountHolder{" +
                "holderId='" + holderId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
