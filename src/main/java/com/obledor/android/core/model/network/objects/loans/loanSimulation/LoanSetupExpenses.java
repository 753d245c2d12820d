package com.obledor.android.core.model.network.objects.loans.loanSimulation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An expense charged when a simulated loan is set up.
 */
public class LoanSetupExpenses implements Serializable {
}
