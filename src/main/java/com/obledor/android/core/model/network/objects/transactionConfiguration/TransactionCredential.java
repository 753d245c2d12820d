package com.obledor.android.core.model.network.objects.transactionConfiguration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credential a transaction can be authorized with.
 */
public class TransactionCredential implements Serializable {
}
