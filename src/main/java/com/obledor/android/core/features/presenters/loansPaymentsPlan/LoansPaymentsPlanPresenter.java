/*
 * Fetches a loan payment plan for a view and reports the result back to it. getLoansPaymentsPlan
 * checks the input, records the caller's component tag, shows loading and hands the request to a
 * LoansPaymentsPlanModel, which answers through this presenter's listener callbacks. Both
 * callbacks hide loading only when no other task is pending for that tag, then pass the result to
 * the view state. A separate method clears the cached payment plan response.
 */
package com.obledor.android.core.features.presenters.loansPaymentsPlan;

import models.AppResources;
import app.network.models.LoansPaymentsPlanModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansPaymentsPlan.LoansPaymentsPlanView;
import com.obledor.android.core.model.input.loansPaymentsPlan.LoansPaymentsPlanInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class LoansPaymentsPlanPresenter<T extends LoansPaymentsPlanView> extends BasePresenter<T> implements LoansPaymentsPlanModel.LoansPaymentsPlanListener {

    private static final String TAG = "LoansAccountsListPresenter";

    /**
     * Set by each getLoansPaymentsPlan call and read by both callbacks, so a second request
     * replaces the tag the first one stored.
     */
    private Integer componentTag;

    public LoansPaymentsPlanPresenter() {
    }

    public void getLoansPaymentsPlan(LoansPaymentsPlanInput input) {
        // Null input is reported as a failure at once, with error code "5" and the invalid-input
        // message, and no model is created and no loading is shown.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetLoansPaymentsPlanFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = input.getComponentTag();
        LoansPaymentsPlanModel loansPaymentsPlanModel = new LoansPaymentsPlanModel(this);

        // Loading is shown only when nothing is already pending for this tag, so a component with
        // tasks running does not get a second show call.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        loansPaymentsPlanModel.getLoansPaymentsPlan(input);
    }

    @Override
    public void onGetLoansPaymentsPlanFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetLoansPaymentsPlanFailed(errorMessage, error);
    }

    @Override
    public void onGetLoansPaymentsPlanSuccess(Response<ResponsePaymentsPlan> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response still reaches the view as a success, with a null body.
        if (response != null) {
            getViewState().onGetLoansPaymentsPlanSuccess(response.body());
        } else {
            getViewState().onGetLoansPaymentsPlanSuccess(null);
        }
    }

    public void cleanCacheLoanPaymentPlan() {
        // Passes the payment plan endpoint path to the network service's cache cleaner.
        NetworkService.cleanResponseFromCache("private/loans/paymentPlan");
    }
}
