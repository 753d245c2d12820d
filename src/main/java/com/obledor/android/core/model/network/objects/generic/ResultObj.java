package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A result code and message.
 */
public class ResultObj implements Serializable {
}
