package com.obledor.android.core.model.network.objects.loans.loanSimulation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payment of a simulated loan.
 */
public class LoanSimulationPayment implements Serializable {
}
