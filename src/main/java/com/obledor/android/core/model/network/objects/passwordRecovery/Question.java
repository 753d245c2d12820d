package com.obledor.android.core.model.network.objects.passwordRecovery;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A security question, and the answer given to it.
 */
public class Question implements Serializable {
}
