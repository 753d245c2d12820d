/*
 * Sends two loan requests: the payment frequencies for a loan product, and a full loan simulation.
 * Each method stores a fresh callback in a public field and builds the request and header map from
 * its input. It then runs the call with executeTask inside NetworkService's client callback, and
 * the two listeners given to the constructor receive the results through those callbacks. The
 * frequencies request passes true to createWithCallback and the simulation passes false.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.loanSimulation.LoanPaymentFrequenciesInput;
import com.obledor.android.core.model.input.loanSimulation.MakeLoanSimulationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.loans.loanPaymentFrequencies.RequestLoanPaymentFrequencies;
import com.obledor.android.core.model.network.request.loans.loanSimulation.RequestLoanSimulation;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class LoanSimulationModel extends BaseModel {

    public final LoanSimulationListener simulationListener;
    public final LoanPaymentFrequenciesListener frequenciesListener;
    /**
     * Replaced on every getLoanPaymentFrequencies call; the lambda reads this field when it runs,
     * not a local copy.
     */
    public LoanPaymentFrequenciesCallback frequenciesCallback;
    /**
     * Like frequenciesCallback, this is replaced by each makeLoanSimulation call and read by the
     * lambda when it runs.
     */
    public LoanSimulationTaskCallback simulationCallback;

    /**
     * Both listeners are stored as final fields; this is the only constructor.
     */
    public LoanSimulationModel(LoanPaymentFrequenciesListener frequenciesListener, LoanSimulationListener simulationListener) {
        this.frequenciesListener = frequenciesListener;
        this.simulationListener = simulationListener;
    }

    public interface LoanPaymentFrequenciesListener {
        void onGetLoanPaymentFrequenciesSuccess(Response<ResponseLoanPaymentFrequencies> response);

        void onGetLoanPaymentFrequenciesFailed(String s, ErrorObj error);
    }

    public interface LoanSimulationListener {
        void onLoanSimulationSuccess(Response<ResponseLoanSimulation> response);

        void onLoanSimulationFailed(String s, ErrorObj error);
    }

    public final void getLoanPaymentFrequencies(LoanPaymentFrequenciesInput input) {
        frequenciesCallback = new LoanPaymentFrequenciesCallback(this);

        final RequestLoanPaymentFrequencies request = new RequestLoanPaymentFrequencies(
                input.getExtendedProperties(),
                input.getLoanProductId());
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, true, api -> {
            final Call<ResponseLoanPaymentFrequencies> call = api.getLoanPaymentFrequencies(request);
            // Because the field is read at run time, a second getLoanPaymentFrequencies call made
            // before this lambda runs means both tasks use the newer callback object.
            executeTask(input.getComponentTag(), call, frequenciesCallback);
        });
    }

    public final void makeLoanSimulation(MakeLoanSimulationInput input) {
        simulationCallback = new LoanSimulationTaskCallback(this);

        // Fourteen input values are copied positionally, so their order must match the parameter
        // order of RequestLoanSimulation's constructor.
        final RequestLoanSimulation requestLoanSimulation = new RequestLoanSimulation(
                input.getExtendedProperties(),
                input.getLoanTypeId(),
                input.getCurrencyId(),
                input.getProductId(),
                input.getAccountNumber(),
                input.getLoanAmount(),
                input.getLoanDuration(),
                input.getPaymentFrequency(),
                input.getInterestOnlyPeriodDuration(),
                input.getCollateralValue(),
                input.getInitialPayment(),
                input.getBalloonPayment(),
                input.getStartDate(),
                input.getCurrentPaymentIndex());
        // With a null base map, only the input's custom extra headers go into the merge.
        final HashMap result = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(result, false, api -> {
            final Call<ResponseLoanSimulation> call = api.getLoanSimulation(requestLoanSimulation);
            executeTask(input.getComponentTag(), call, simulationCallback);
        });
    }
}
