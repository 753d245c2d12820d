package com.obledor.android.core.model.network.objects.openBanking.connect;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links returned to connect to an open-banking bank.
 */
public class OpenBankLinks implements Serializable {
}
