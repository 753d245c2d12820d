package com.obledor.android.core.model.network.objects.branches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A contact of a branch.
 */
public class BranchContact implements Serializable {
}
