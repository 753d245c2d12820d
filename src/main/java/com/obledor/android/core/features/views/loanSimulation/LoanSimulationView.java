/*
 * Declares the callbacks a loan simulation screen receives, with one success and one failure for
 * each request: payment frequencies and the simulation itself.
 */
package com.obledor.android.core.features.views.loanSimulation;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

/**
 * Screen contract for loan simulation; each request reports through a matching success or failure
 * callback.
 */
public interface LoanSimulationView extends BaseView {
    /**
     * Each failure callback passes a message string together with an ErrorObj.
     */
    void onGetLoanPaymentFrequenciesFailed(String resultMessage, ErrorObj error);

    void onLoanSimulationFailed(String resultMessage, ErrorObj error);

    void onGetLoanPaymentFrequenciesSuccess(ResponseLoanPaymentFrequencies response);

    void onLoanSimulationSuccess(ResponseLoanSimulation response);
}
