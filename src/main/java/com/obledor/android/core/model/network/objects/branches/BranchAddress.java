package com.obledor.android.core.model.network.objects.branches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The address of a branch.
 */
public class BranchAddress implements Serializable {
}
