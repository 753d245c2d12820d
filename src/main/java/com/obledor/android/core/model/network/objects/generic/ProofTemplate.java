package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A template the proof of a transaction is made from.
 */
public class ProofTemplate implements Serializable {
}
