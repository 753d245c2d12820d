/*
 * Reports the loan payment frequencies result through LoanSimulationModel's frequenciesListener
 * field. onGetLoanPaymentFrequenciesFailed gets the message and ErrorObj as passed in,
 * onGetLoanPaymentFrequenciesSuccess gets the whole Response, and the Call is ignored.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanPaymentFrequenciesCallback implements BaseModel.BaseModelInterface<ResponseLoanPaymentFrequencies> {
    public final LoanSimulationModel model;

    public LoanPaymentFrequenciesCallback(LoanSimulationModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.frequenciesListener.onGetLoanPaymentFrequenciesFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseLoanPaymentFrequencies> call, Response<ResponseLoanPaymentFrequencies> response) {
        // No body check is made here, so a null body reaches the listener inside the Response.
        this.model.frequenciesListener.onGetLoanPaymentFrequenciesSuccess(response);
    }
}
