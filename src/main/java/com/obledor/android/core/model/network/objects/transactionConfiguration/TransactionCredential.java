package com.obledor.android.core.model.network.objects.transactionConfiguration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credential a transaction can be authorized with, and whether the service asks for it.
 */
public class TransactionCredential implements Serializable {

    /**
     * Primitive, so a reply without "IsRequested" reads as false, the same as not requested.
     */
    @SerializedName("IsRequested")
    private boolean isRequested;

    public boolean isRequested() {
        return isRequested;
    }
}
