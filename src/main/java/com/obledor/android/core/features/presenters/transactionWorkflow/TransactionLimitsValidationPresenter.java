/*
 * Requests the user's transaction limits from the server and passes the answer to a view, labelled
 * with the kind of limit being checked. getUserTransactionLimits checks the input, keeps the limit
 * type in a field and starts a request with this presenter as listener. The success callback pairs
 * that stored type with the response body. The type lives in one field, so a second call before
 * the first reply arrives changes the type attached to that reply.
 */
package com.obledor.android.core.features.presenters.transactionWorkflow;

import models.AppResources;
import app.network.models.TransactionRequests;

import com.obledor.android.core.features.constants.userTransactionLimit.UserTransactionLimitConstants;
import com.obledor.android.core.features.constants.userTransactionLimit.UserTransactionLimitType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transationWorkflow.TransactionLimitsValidationView;
import com.obledor.android.core.model.input.transactions.UserTransactionLimitsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transactions.ResponseUserTransactionLimits;
import com.obledor.android.core.model.output.transactions.UserTransactionLimitsOutput;

import retrofit2.Response;

public class TransactionLimitsValidationPresenter<T extends TransactionLimitsValidationView> extends BasePresenter<T> implements TransactionRequests.UserTransactionLimitsListener {

    /**
     * Set per accepted call and read only by the success callback.
     */
    private UserTransactionLimitType limitToValidate;

    /**
     * Input must be non-null and carry a transaction id.
     */
    private boolean userTransactionLimitsInputIsValid(UserTransactionLimitsInput userTransactionLimitsInput) {
        return userTransactionLimitsInput != null && userTransactionLimitsInput.getTransactionId() != null;
    }

    public void getUserTransactionLimits(UserTransactionLimitType limitToValidate, UserTransactionLimitsInput transactionLimitsInput) {

        if (!userTransactionLimitsInputIsValid(transactionLimitsInput)) {
            // Error code "5". Unlike the subscription presenter, the message passed is the
            // invalid-input text itself.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), null, false);
            getViewState().onValidateLimitsFailed(AppResources.getResources().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        // Stored only after validation, so a rejected call keeps the previous type.
        this.limitToValidate = limitToValidate;

        TransactionRequests request = new TransactionRequests(TransactionLimitsValidationPresenter.this);
        request.getUserTransactionLimits(transactionLimitsInput);

    }

    /**
     * Shortcut that validates against the transaction-count limit type.
     */
    public void validateUserTransactionLimitCount(UserTransactionLimitsInput transactionLimitsInput) {
        getUserTransactionLimits(UserTransactionLimitConstants.TransactionCount, transactionLimitsInput);
    }

    @Override
    public void onGetUserTransactionLimitsServiceFailed(String msg, ErrorObj error) {
        getViewState().onValidateLimitsFailed(msg, error);
    }

    @Override
    public void onGetUserTransactionLimitsServiceSuccess(Response<ResponseUserTransactionLimits> response) {
        // A missing body is reported as success with null output.
        if (response.body() != null)
            getViewState().onValidateLimitsSuccess(new UserTransactionLimitsOutput(limitToValidate, response.body()));
        else
            getViewState().onValidateLimitsSuccess(null);
    }
}
