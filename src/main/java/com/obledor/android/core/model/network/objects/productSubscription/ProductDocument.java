package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A document sent with a product subscription step.
 */
public class ProductDocument implements Serializable {
}
