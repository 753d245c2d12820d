package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Details only saving accounts have.
 */
public class SavingAccountDetail implements Serializable {
}
