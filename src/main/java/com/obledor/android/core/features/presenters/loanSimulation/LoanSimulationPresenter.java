/*
 * Runs two separate loan-simulation requests, a payment-frequency lookup and the simulation
 * itself, through one shared LoanSimulationModel. That model takes this presenter as the listener
 * for both. Each public method rejects null input, records componentTag, creates the model if
 * needed, shows loading and calls the model. Each callback hides loading and passes the response
 * body, or null, to the view. Both flows share componentTag, so whichever call ran last decides
 * the loading checks for every pending callback.
 */
package com.obledor.android.core.features.presenters.loanSimulation;

import models.AppResources;
import app.network.models.LoanSimulationModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loanSimulation.LoanSimulationView;
import com.obledor.android.core.model.input.loanSimulation.LoanPaymentFrequenciesInput;
import com.obledor.android.core.model.input.loanSimulation.MakeLoanSimulationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies.ResponseLoanPaymentFrequencies;
import com.obledor.android.core.model.network.response.loans.loanSimulation.ResponseLoanSimulation;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoanSimulationPresenter<T extends LoanSimulationView> extends BasePresenter<T> implements LoanSimulationModel.LoanPaymentFrequenciesListener, LoanSimulationModel.LoanSimulationListener {
    private static final String TAG = LoanSimulationPresenter.class.getSimpleName();

    private LoanSimulationModel loanSimulationModel;
    /**
     * Shared by both flows. For example, if frequencies are requested with tag 1 and a simulation
     * with tag 2 before the first reply, the frequency callback checks tag 2.
     */
    private Integer componentTag;

    /**
     * Clears, through NetworkService, the cache entry kept under the payment-frequencies path key.
     */
    public void cleanCacheLoanPaymentFrequencies() {
        NetworkService.cleanResponseFromCache("private/loans/getloanpaymentfrequencies");
    }

    /**
     * On null input the view gets a frequency failure with the invalid-input string and an
     * ErrorObj with code "5". No request is sent.
     */
    public void getLoanPaymentFrequencies(LoanPaymentFrequenciesInput input) {
        ErrorObj error;

        if (input == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLoanPaymentFrequenciesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = input.getComponentTag();

        // The presenter is passed twice because it fills both listener roles. The model is built
        // by whichever public method runs first and then reused.
        if (loanSimulationModel == null)
            loanSimulationModel = new LoanSimulationModel(this, this);

        // Loading is shown only when BaseModel reports no pending tasks for this tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loanSimulationModel.getLoanPaymentFrequencies(input);
    }

    /**
     * Follows the same pattern as the frequency request but reports failures through
     * onLoanSimulationFailed. A null input never reaches the model.
     */
    public void makeLoanSimulation(MakeLoanSimulationInput input) {
        ErrorObj error;

        if (input == null) {
            error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoanSimulationFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = input.getComponentTag();

        if (loanSimulationModel == null)
            loanSimulationModel = new LoanSimulationModel(this, this);

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        loanSimulationModel.makeLoanSimulation(input);
    }

    @Override
    public void onGetLoanPaymentFrequenciesFailed(String resultMessage, ErrorObj error) {
        // The indicator is hidden only once no tasks remain pending for the current tag.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetLoanPaymentFrequenciesFailed(resultMessage, error);
    }

    @Override
    public void onGetLoanPaymentFrequenciesSuccess(Response<ResponseLoanPaymentFrequencies> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // Only the body is passed on, and it may itself be null. A null response becomes a success
        // call with null instead of a failure.
        if (response != null) {
            getViewState().onGetLoanPaymentFrequenciesSuccess(response.body());
        } else
            getViewState().onGetLoanPaymentFrequenciesSuccess(null);
    }

    @Override
    public void onLoanSimulationFailed(String resultMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // The message and error from the model are passed to the view unchanged.
        getViewState().onLoanSimulationFailed(resultMessage, error);
    }

    @Override
    public void onLoanSimulationSuccess(Response<ResponseLoanSimulation> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // As with frequencies, the view receives the body or null, never the Response wrapper.
        if (response != null) {
            getViewState().onLoanSimulationSuccess(response.body());
        } else
            getViewState().onLoanSimulationSuccess(null);
    }
}
