package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Confirmation of an operation carried out.
 */
public class OperationConfirmation implements Serializable {
}
