package com.obledor.android.core.model.network.objects.loans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A loan product the bank offers.
 */
public class LoanProduct implements Serializable {
}
