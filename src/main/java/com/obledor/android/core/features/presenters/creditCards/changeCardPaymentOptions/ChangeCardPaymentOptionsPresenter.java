/*
 * Presenter for a card screen that loads a card's payment options, lists credit cards, fetches
 * card account details and submits a change of a card's payment option, either into a cart or
 * directly with or without credentials. Each request method checks its input, builds the matching
 * model with this presenter as listener, shows loading unless tasks are pending for the component
 * tag, and starts the call. The listener callbacks make the same pending-task test before hiding
 * loading, then pass wrapped output or the error to the view state. The three fetch flows share
 * componentTag, while the change flows read theirs from changeCardPaymentOptionsInput, which the
 * setter must supply first.
 */
package com.obledor.android.core.features.presenters.creditCards.changeCardPaymentOptions;

import models.AppResources;
import app.network.models.CardAccountModel;
import app.network.models.CardsModel;
import app.network.models.ChangeCardPaymentOptionsModel;
import app.network.models.MapFactory;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.changeCardPaymentOptions.ChangeCardPaymentOptionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cardAccount.CardAccountsDetailsInput;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.changeCardPaymentOptions.ChangeCardPaymentOptionsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.changeCardPaymentOptions.ResponseChangeCardPaymentOptions;
import com.obledor.android.core.model.output.creditCards.CardPaymentOptionOutput;
import com.obledor.android.core.model.output.creditCards.ChangeCardPaymentOptionsOutput;
import com.obledor.android.core.model.output.creditCards.CreditCardDetailsOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.FormatterClass;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * Moxy generates the view state behind getViewState(), and every result and loading command below
 * is sent to it.
 */
@InjectViewState
public class ChangeCardPaymentOptionsPresenter<T extends ChangeCardPaymentOptionsView> extends BasePresenter<T> implements
        ChangeCardPaymentOptionsModel.ChangeCardPaymentOptionsListener,
        CardsModel.CardPaymentOptionsListener,
        CardsModel.CreditCardsListener,
        CardAccountModel.CardAccountDetailsListener {

    public static final int TRANSACTION_ID = 29;
    /**
     * Null until the setter runs; the four change methods report an invalid-input error while it
     * is null, but buildHashmapForSmsToken and the change callbacks dereference it unchecked.
     */
    private ChangeCardPaymentOptionsInput changeCardPaymentOptionsInput;
    /**
     * Written by getCardPaymentOptions, getCreditCards and getCreditCardAccountDetails and read by
     * all their callbacks, so when requests overlap each callback tests whichever tag was stored
     * last.
     */
    private Integer componentTag;
    /**
     * Copied from the list input so the list callback can pass it into ListCreditCardsOutput when
     * the response arrives.
     */
    private Boolean showOnlyActiveCards;

    public void setChangeCardPaymentOptionsInput(ChangeCardPaymentOptionsInput changeCardPaymentOptionsInput) {
        this.changeCardPaymentOptionsInput = changeCardPaymentOptionsInput;
    }

    /**
     * Reads the parameter, not the field; option and day go through toString(), so a null option
     * or day throws NullPointerException, while a null number or currency is stored as a null
     * value.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ChangeCardPaymentOptionsInput changeCardPaymentOptionsInput) {

        HashMap<String, String> map = new HashMap<>();
        map.put("CardNumber", changeCardPaymentOptionsInput.getNumber());
        map.put("Currency", changeCardPaymentOptionsInput.getCurrency());
        map.put("Option", changeCardPaymentOptionsInput.getOption().toString());
        map.put("Day", changeCardPaymentOptionsInput.getDay().toString());

        return map;
    }

    /**
     * A null input yields error code "5" with the localized invalid-input text and returns before
     * any loading is shown or any model is created.
     */
    public void getCardPaymentOptions(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardPaymentOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = baseInput.getComponentTag();
        // The cast picks the CardPaymentOptionsListener role, since the presenter implements both
        // CardsModel listener interfaces.
        CardsModel cardsModel = new CardsModel((CardsModel.CardPaymentOptionsListener) this);
        // Loading is shown only when BaseModel reports no pending task for this tag; the callbacks
        // repeat that test before hiding it, so a loader tied to other pending work stays visible.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardsModel.fetchCardPaymentOptions(baseInput);
    }

    @Override
    public void onCardPaymentOptionsSuccess(Response<ResponseCardPaymentOptions> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response still counts as success and the view receives null; otherwise the body,
        // possibly null, is wrapped in CardPaymentOptionOutput.
        if (response != null)
            getViewState().onGetCardPaymentOptionsSuccess(new CardPaymentOptionOutput(response.body()));
        else
            getViewState().onGetCardPaymentOptionsSuccess(null);
    }

    @Override
    public void onCardPaymentOptionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCardPaymentOptionsFailed(message, error);
    }

    /**
     * Removes the cached response for the payment-options path, so a later fetch is not answered
     * from that cache entry.
     */
    public void cleanCacheCardPaymentOptions() {
        NetworkService.cleanResponseFromCache("private/cards/paymentOptions");
    }

    /**
     * Sends the change as a cart operation: the only header is ITSAPP-CART set to "2", and no
     * credentials or favorite id are added.
     */
    public void addToCart() {
        if (changeCardPaymentOptionsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCardPaymentOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCardPaymentOptionsModel changeCardPaymentOptionsModel = new ChangeCardPaymentOptionsModel(this);
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().showLoading();
        }
        // The double-brace form builds an anonymous HashMap subclass whose initializer adds the
        // header.
        changeCardPaymentOptionsModel.changeCardPaymentOptions(new HashMap<String, String>() {{
            put("ITSAPP-CART", "2");
        }}, changeCardPaymentOptionsInput);
    }

    /**
     * Same cart submission as addToCart plus ITSAPP-CARTID; the cart number is captured by the
     * anonymous map, and a null cartNumber is sent as a null value.
     */
    public void editCart(String cartNumber) {
        if (changeCardPaymentOptionsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCardPaymentOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCardPaymentOptionsModel changeCardPaymentOptionsModel = new ChangeCardPaymentOptionsModel(this);
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().showLoading();
        }
        changeCardPaymentOptionsModel.changeCardPaymentOptions(new HashMap<String, String>() {{
            put("ITSAPP-CART", "2");
            put("ITSAPP-CARTID", cartNumber);
        }}, changeCardPaymentOptionsInput);
    }

    /**
     * Without credentials the headers stay null unless a favorite id is present, in which case
     * MapFactory builds a map holding only ITSAPP-FAVID; the model must therefore accept null
     * headers.
     */
    public void makeChangeWithoutCredentials() {
        if (changeCardPaymentOptionsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCardPaymentOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCardPaymentOptionsModel changeCardPaymentOptionsModel = new ChangeCardPaymentOptionsModel(this);
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().showLoading();
        }
        String favoriteId = changeCardPaymentOptionsInput.getFavoriteId();
        HashMap<String, String> headers = null;
        // Both null and "" mean no favorite, so no header is sent for either.
        if (favoriteId != null && !favoriteId.isEmpty()) {
            headers = MapFactory.createMap("ITSAPP-FAVID", favoriteId);
        }
        changeCardPaymentOptionsModel.changeCardPaymentOptions(headers, changeCardPaymentOptionsInput);
    }

    /**
     * Sends the access-code type and the processed token as headers, then ITSAPP-FAVID when a
     * non-empty favorite id exists.
     */
    public void makeChangeWithCredentials() {
        if (changeCardPaymentOptionsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCardPaymentOptionsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCardPaymentOptionsModel changeCardPaymentOptionsModel = new ChangeCardPaymentOptionsModel(this);
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<String, String>() {{
            put("OBLEDOR-ACCESSCODETYPE", changeCardPaymentOptionsInput.getCredentialType());
            // The token goes through EncryptionHelper.encryptPasswordInteractionID and is trimmed
            // before it becomes a header, so the raw token value is never sent as given; a null
            // token value reaches that call unchecked.
            put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(changeCardPaymentOptionsInput.getTokenValue()).trim());
        }};
        // The favorite id is added after the initializer, so the map has two headers without a
        // favorite and three with one.
        String favoriteId = changeCardPaymentOptionsInput.getFavoriteId();
        if (favoriteId != null && !favoriteId.isEmpty()) {
            headers.put("ITSAPP-FAVID", favoriteId);
        }
        changeCardPaymentOptionsModel.changeCardPaymentOptions(headers, changeCardPaymentOptionsInput);
    }

    /**
     * Requires the input to have been set. Key "1" holds the masked card number and key "2" the
     * option via String.valueOf, so a null option becomes the text "null" instead of throwing.
     */
    public HashMap<String, String> buildHashmapForSmsToken() {

        HashMap<String, String> map = new HashMap<>();
        map.put("1", FormatterClass.formatStringToMaskedCardNumber(changeCardPaymentOptionsInput.getNumber()));
        map.put("2", String.valueOf(changeCardPaymentOptionsInput.getOption()));
        return map;
    }

    /**
     * Reads the component tag from the stored input, so that input must still be non-null when the
     * model calls back.
     */
    @Override
    public void onChangeCardPaymentOptionsSuccess(Response<ResponseChangeCardPaymentOptions> response) {
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().hideLoading();
        }
        // As with the other callbacks, a null response is passed on as a null success value and
        // not as a failure.
        if (response != null)
            getViewState().onChangeCardPaymentOptionsSuccess(new ChangeCardPaymentOptionsOutput(response.body()));
        else
            getViewState().onChangeCardPaymentOptionsSuccess(null);
    }

    /**
     * Forwards the model's message and error to the view unchanged after the same loading check.
     */
    @Override
    public void onChangeCardPaymentOptionsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(changeCardPaymentOptionsInput.getComponentTag())) {
            getViewState().hideLoading();
        }
        getViewState().onChangeCardPaymentOptionsFailed(message, error);
    }

    /**
     * Stores both the tag and the show-only-active flag before the request; a null input reports
     * error "5" through onGetCreditCardsFailed.
     */
    public void getCreditCards(CardListInput listInput) {
        if (listInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = listInput.getComponentTag();
        showOnlyActiveCards = listInput.getShowOnlyActive();
        // Casting to CreditCardsListener selects the other CardsModel listener role for this
        // request.
        CardsModel cardsModel = new CardsModel((CardsModel.CreditCardsListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardsModel.fetchCreditCards(listInput);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The wrapped list receives showOnlyActiveCards as stored by the latest getCreditCards
        // call.
        if (response != null)
            getViewState().onGetCreditCardsSuccess(new ListCreditCardsOutput(response.body(), showOnlyActiveCards));
        else
            getViewState().onGetCreditCardsSuccess(null);
    }

    @Override
    public void onCreditCardsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCreditCardsFailed(message, error);
    }

    /**
     * Drops the cached credit-card list response so the next list fetch does not reuse it.
     */
    public void cleanCacheCreditCards() {
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    /**
     * CardAccountModel takes the presenter without a cast, because it implements only one listener
     * interface of that model.
     */
    public void getCreditCardAccountDetails(CardAccountsDetailsInput cardAccountsDetailsInput) {
        if (cardAccountsDetailsInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsDetailsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        componentTag = cardAccountsDetailsInput.getComponentTag();
        CardAccountModel cardAccountModel = new CardAccountModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        cardAccountModel.getCardAccountDetails(cardAccountsDetailsInput);
    }

    @Override
    public void onGetCardAccountDetailsSuccess(Response<ResponseCardAccountDetail> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // The response body is wrapped in CreditCardDetailsOutput; a null response reaches the
        // view as a null success.
        if (response != null)
            getViewState().onGetCreditCardsDetailsSuccess(new CreditCardDetailsOutput(response.body()));
        else
            getViewState().onGetCreditCardsDetailsSuccess(null);
    }

    @Override
    public void onGetCardAccountDetailsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCreditCardsDetailsFailed(message, error);
    }

    /**
     * Drops the cached card-account-detail response so the next details request does not reuse it.
     */
    public void cleanCacheCardAccountDetails() {
        NetworkService.cleanResponseFromCache("private/cards/cardAccountDetail");
    }
}
