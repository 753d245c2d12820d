package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account an open-banking transaction list belongs to.
 */
public class Account implements Serializable {
}
