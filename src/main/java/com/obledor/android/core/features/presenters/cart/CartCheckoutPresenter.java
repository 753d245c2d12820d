/*
 * Submits a cart checkout for a view, optionally sending an access credential as request headers.
 * Both checkout methods validate the input, store its component tag, build a fresh
 * CartCheckoutModel with this presenter as listener, show the loader unless tasks are pending for
 * that tag, and call checkout. They differ only in the header map they pass. The model answers
 * through onCartCheckoutFailed or onCartCheckoutSuccess, and a success also clears the cached cart
 * counter response before the view is told.
 */
package com.obledor.android.core.features.presenters.cart;

import models.AppResources;
import app.network.models.CartCheckoutModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cart.CartCheckoutView;
import com.obledor.android.core.model.input.cart.CartCheckoutPresenterInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cart.ResponseCartProcess;
import com.obledor.android.core.model.output.cart.CartCheckoutPresenterOutput;
import com.obledor.android.core.security.EncryptionHelper;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CartCheckoutPresenter<T extends CartCheckoutView> extends BasePresenter<T> implements CartCheckoutModel.CartCheckoutListener {

    private static final String TAG = CartCheckoutPresenter.class.getSimpleName();
    public static final int TRANSACTION_ID = 10;
    private Integer componentTag;
    private CartCheckoutModel cartCheckoutModel;


    public HashMap<String, String> buildHashMapForTransactionAuthentication(CartCheckoutPresenterInput baseInput) {
        return new HashMap<>();
    }

    public HashMap<String, String> buildCartCheckoutSMSHashMap(CartCheckoutPresenterInput baseInput) {
        return new HashMap<>();
    }

    public void cartCheckout(CartCheckoutPresenterInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCartCheckoutFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        cartCheckoutModel = new CartCheckoutModel(this);
        // The loader is shown only when BaseModel reports no pending task for this tag, so a
        // request joining others already in flight leaves the indicator as it is.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        String tokenType = baseInput.getCredentialType();
        String tokenValue = baseInput.getTokenValue();
        HashMap<String, String> ebankingHeaderData = new HashMap<>();
        // Headers are added only when both the credential type and the token value are present;
        // otherwise an empty map, not null, goes to the model. The token is encrypted through
        // EncryptionHelper and trimmed before it is stored.
        if (tokenType != null && tokenValue != null) {
            ebankingHeaderData.put("OBLEDOR-ACCESSCODETYPE", tokenType);
            String accessToken = EncryptionHelper.encryptPasswordInteractionID(tokenValue).trim();
            ebankingHeaderData.put("ITSAPP-TOKEN", accessToken);
        }
        cartCheckoutModel.checkout(ebankingHeaderData, baseInput);

    }

    public void cartCheckoutWithoutCredentials(CartCheckoutPresenterInput baseInput) {
        if (baseInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCartCheckoutFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), err);
            return;
        }
        componentTag = baseInput.getComponentTag();
        cartCheckoutModel = new CartCheckoutModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Unlike cartCheckout, this passes null for the header argument rather than an empty map,
        // so the model gets no header data at all.
        cartCheckoutModel.checkout(null, baseInput);

    }

    @Override
    public void onCartCheckoutFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCartCheckoutFailed(message, errorObj);
    }

    @Override
    public void onCartCheckoutSuccess(Response<ResponseCartProcess> response) {
        // Runs before the loader check, so the next cart counter request does not reuse the count
        // stored before this checkout.
        NetworkService.cleanResponseFromCache("private/cart/counter");
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // The output pairs the whole response body with the item taken from its result.
            getViewState().onCartCheckoutSuccess(new CartCheckoutPresenterOutput(response.body(), response.body().getResult().getItem()));
        }else
            getViewState().onCartCheckoutSuccess(null);
    }
}
