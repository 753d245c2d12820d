package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount in a currency, as open banking sends it.
 */
public class TransactionAmount implements Serializable {
}
