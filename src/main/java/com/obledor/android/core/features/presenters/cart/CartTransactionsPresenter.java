/*
 * Backs a cart screen with four independent requests: the cart counter, the list of cart
 * transactions, one transaction's details, and deleting a transaction. Each public method
 * validates its input, saves the component tag in the shared field, creates a new model with this
 * presenter as listener and starts the request. The matching pair of callbacks forwards the
 * failure or the response body to the view. Every flow except the counter shows the loader when no
 * task is pending for the tag and hides it under the same check on either outcome. A successful
 * delete clears the cached counter response.
 */
package com.obledor.android.core.features.presenters.cart;

import models.AppResources;
import app.network.models.CartCounterModel;
import app.network.models.CartDeleteModel;
import app.network.models.CartTransactionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cart.CartTransactionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cart.CartTransactionDetailsInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterDeleteInput;
import com.obledor.android.core.model.input.cart.CartTransactionsPresenterGetCartInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartCounter;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactionDetail;
import com.obledor.android.core.model.network.response.cart.ResponseCartTransactions;
import com.obledor.android.core.model.output.cart.CartTransactionDetailsOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CartTransactionsPresenter<T extends CartTransactionsView> extends BasePresenter<T> implements CartTransactionsModel.CartTransactionDetailsListener, CartTransactionsModel.CartTransactionsListener,
        CartCounterModel.CartCounterListener, CartDeleteModel.DeleteCartListener {

    private static final String TAG = CartTransactionsPresenter.class.getSimpleName();
    /**
     * Shared by every flow and overwritten by each call, so an open request's callback checks
     * pending tasks against the tag of whichever call came last.
     */
    private Integer componentTag;

    /**
     * Details need both a non-null input and a cart transaction id. If either is missing, the
     * request goes to the invalid-input error path.
     */
    private boolean cartTransactionDetailsIsValid(CartTransactionDetailsInput baseInput) {
        return baseInput != null && baseInput.getCartTransactionId() != null;
    }

    public void cleanCacheCartCounter() {
        NetworkService.cleanResponseFromCache("private/cart/counter");
    }

    /**
     * The counter fetch never touches the loader, here or in its callbacks, so it can run beside
     * the other requests without showing or hiding the spinner.
     */
    public void getCartCounter(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartCounterFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        CartCounterModel cartTransactionsModel = new CartCounterModel(this);
        cartTransactionsModel.fetchCartCounter(baseInput);
    }

    public void getCartTransactionDetails(CartTransactionDetailsInput baseInput) {
        if (cartTransactionDetailsIsValid(baseInput)) {
            componentTag = baseInput.getComponentTag();
            // The cast fixes which of the two CartTransactionsModel listener roles this presenter
            // is registered for; getCartTransactions casts to the other one.
            CartTransactionsModel cartTransactionsModel = new CartTransactionsModel((CartTransactionsModel.CartTransactionDetailsListener) this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            cartTransactionsModel.getCartTransactionDetails(baseInput);
        } else {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
        }
    }


    /**
     * A null input is reported through onGetCartTransactionsFailed with the fixed invalid-input
     * error and starts no request.
     */
    public void getCartTransactions(CartTransactionsPresenterGetCartInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCartTransactionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        CartTransactionsModel cartTransactionsModel = new CartTransactionsModel((CartTransactionsModel.CartTransactionsListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cartTransactionsModel.getCartTransactions(baseInput);
    }

    /**
     * Delete follows the same order as the other loader flows: validate, store the tag, build the
     * model, possibly show the loader, then send.
     */
    public void deleteCartTransaction(CartTransactionsPresenterDeleteInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteCartTransactionFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        CartDeleteModel cartDeleteModel = new CartDeleteModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cartDeleteModel.deleteCartTransaction(baseInput);
    }

    @Override
    public void onGetCartTransactionDetailsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCartTransactionDetailsFailed(message, errorObj);
    }

    @Override
    public void onGetCartTransactionDetailsSuccess(Response<ResponseCartTransactionDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // Details are wrapped in a CartTransactionDetailsOutput before reaching the view,
            // unlike the list and counter results, which pass the raw body.
            getViewState().onGetCartTransactionDetailsSuccess(new CartTransactionDetailsOutput(response.body()));
        } else
            getViewState().onGetCartTransactionDetailsSuccess(null);
    }

    @Override
    public void onGetCartTransactionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCartTransactionsFailed(message, errorObj);
    }

    @Override
    public void onGetCartTransactionsSuccess(Response<ResponseCartTransactions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response becomes a success call with null, as in the other callbacks.
        if (response != null) {
            getViewState().onGetCartTransactionsSuccess(response.body());
        } else {
            getViewState().onGetCartTransactionsSuccess(null);
        }
    }

    /**
     * No hideLoading here, because getCartCounter never calls showLoading.
     */
    @Override
    public void onGetCartCounterFailed(String message, ErrorObj errorObj) {
        getViewState().onGetCartCounterFailed(message, errorObj);
    }

    @Override
    public void onGetCartCounterSuccess(Response<ResponseCartCounter> response) {
        if (response != null) {
            getViewState().onGetCartCounterSuccess(response.body());
        } else
            getViewState().onGetCartCounterSuccess(null);
    }


    @Override
    public void onDeleteCartTransactionFailed(String message, ErrorObj errorObj) {
        // A failed delete leaves the counter cache untouched; only a successful delete clears it.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onDeleteCartTransactionFailed(message, errorObj);
    }

    @Override
    public void onDeleteCartTransactionSuccess(Response<ResponseCartProcess> response) {
        // The counter cache is cleared first on every successful delete, even when the response is
        // null, so a later getCartCounter call does not reuse the count from before the deletion.
        cleanCacheCartCounter();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onDeleteCartTransactionSuccess(response.body());
        } else {
            getViewState().onDeleteCartTransactionSuccess(null);
        }
    }
}
