package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account on one side of an open-banking transaction.
 */
public class TransactionAccount implements Serializable {
}
