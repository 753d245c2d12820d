package com.obledor.android.core.model.network.objects.cheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A customer related to the signed-in one.
 */
public class RelatedCustomer implements Serializable {
}
