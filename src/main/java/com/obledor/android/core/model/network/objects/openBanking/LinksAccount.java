package com.obledor.android.core.model.network.objects.openBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Links to the details of an open-banking account.
 */
public class LinksAccount implements Serializable {
}
