/*
 * Relays the loan simulation outcome to the simulationListener of the LoanSimulationModel it
 * holds: the error message and object on failure, and only the Response on success, with the Call
 * ignored.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanSimulationTaskCallback implements BaseModel.BaseModelInterface<ResponseLoanSimulation> {
    public final LoanSimulationModel model;

    public LoanSimulationTaskCallback(LoanSimulationModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // simulationListener is read from the model when the task ends, so it must be set by then.
        model.simulationListener.onLoanSimulationFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseLoanSimulation> call, Response<ResponseLoanSimulation> response) {
        model.simulationListener.onLoanSimulationSuccess(response);
    }
}
