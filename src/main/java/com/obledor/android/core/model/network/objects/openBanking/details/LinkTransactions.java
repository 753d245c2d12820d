package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links to further pages of open-banking transactions.
 */
public class LinkTransactions implements Serializable {
}
