package com.obledor.android.core.model.network.objects.branches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The position of a branch.
 */
public class BranchGPS implements Serializable {
}
