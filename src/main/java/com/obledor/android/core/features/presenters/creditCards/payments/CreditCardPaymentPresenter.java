/*
 * Runs credit-card payments for a view: it lists the user's cards through CardsModel, builds the
 * transaction-authentication and SMS-token maps, and sends the payment through
 * CreditCardPaymentModel with credential headers. Unlike the limit presenter, it filters the card
 * list itself and passes raw Card lists to the view. componentTag is shared by the card-list and
 * payment flows: both getCreditCards and makeCreditCardPayment overwrite it, and all four
 * callbacks read it to decide whether to hide the loader.
 */
package com.obledor.android.core.features.presenters.creditCards.payments;

import models.AppResources;
import app.network.models.CardsModel;
import app.network.models.CreditCardPaymentModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.payments.CreditCardPaymentView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.payments.CreditCardPaymentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.cards.Card;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.creditCardPayment.ResponseCreditCardPayment;
import com.obledor.android.core.model.output.transactions.CreditCardPaymentOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.FormatterClass;

import java.util.ArrayList;
import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CreditCardPaymentPresenter<T extends CreditCardPaymentView> extends BasePresenter<T> implements CreditCardPaymentModel.CreditCardPaymentCallback, CardsModel.CreditCardsListener {

    /**
     * Primitive flag set from the last card-list input; it stays false until getCreditCards runs.
     */
    private boolean showOnlyActive;
    private Integer componentTag;

    public final static int TRANSACTION_ID = 354;

    public CreditCardPaymentPresenter() {
        super();
    }

    /**
     * Carries the unmasked card number and the linked current account along with the amount and
     * currency.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(CreditCardPaymentInput input) {
        HashMap<String, String> transactionMap = new HashMap<>();
        transactionMap.put("CardNumber", input.getCardNumber());
        transactionMap.put("Amount", input.getAmount());
        transactionMap.put("Currency", input.getCurrency());
        transactionMap.put("AssociatedCurrentAccount", input.getAssociatedCurrentAccount());
        return transactionMap;
    }

    public void cleanCacheCreditCards() {
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    public void getCreditCards(CardListInput input) {
        // A null input fails at once with a locally built ErrorObj; no fetch starts and the loader
        // is never shown.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        showOnlyActive = input.getShowOnlyActive();
        componentTag = input.getComponentTag();
        CardsModel model = new CardsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.fetchCreditCards(input);
    }

    /**
     * Takes raw values instead of an input object and keeps no state. Key "1" holds the masked
     * card number, "2" the amount and "3" the currency.
     */
    public HashMap<String, String> getHashMapForSmsToken(String cardNumber, String amount, String currency) {
        HashMap<String, String> map = new HashMap<>();
        map.put("1", FormatterClass.formatStringToMaskedCardNumber(cardNumber));
        map.put("2", amount);
        map.put("3", currency);
        return map;
    }

    public void makeCreditCardPayment(CreditCardPaymentInput input) {
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCreditCardPaymentFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        // Overwrites the tag that the card-list callbacks also read, so the most recent request
        // decides when the loader hides.
        componentTag = input.getComponentTag();
        CreditCardPaymentModel model = new CreditCardPaymentModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Credential headers are always sent here: the access-code type plus the encrypted,
        // trimmed token.
        HashMap<String, String> map = new HashMap<>();
        map.put("OBLEDOR-ACCESSCODETYPE", input.getCredentialType());
        map.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(input.getTokenValue()).trim());
        String favoriteId = input.getFavoriteId();
        // The favorite header is added only for a non-null, non-empty id.
        if ((favoriteId != null) && (!favoriteId.isEmpty())) {
            map.put("ITSAPP-FAVID", favoriteId);
        }
        model.makePayment(map, input);
    }

    @Override
    public void onCreditCardPaymentFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditCardPaymentFailed(message, error);
    }

    @Override
    public void onCreditCardPaymentSuccess(Response<ResponseCreditCardPayment> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response is still reported as a success, with a null output.
        if (response != null) {
            getViewState().onCreditCardPaymentSuccess(new CreditCardPaymentOutput(response.body()));
        } else {
            getViewState().onCreditCardPaymentSuccess(null);
        }
    }

    @Override
    public void onCreditCardsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCreditCardsFailed(message, error);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        // Filled only when showOnlyActive is set; otherwise it goes unused.
        ArrayList<Card> creditCards = new ArrayList<>();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response, body or result in the chain sends null to the view as a success.
        if (response != null && response.body() != null && response.body().getResult() != null) {
            // Without filtering, the response's own card list goes to the view unchanged.
            if (!showOnlyActive) {
                getViewState().onGetCreditCardsSuccess(response.body().getResult().getCards());
                return;
            }
            // Keep only cards whose status is 1 (active)
            for (Card creditCard : response.body().getResult().getCards()) {
                // The boxed status is compared by its int value. For example, statuses 1, 3, 1
                // leave two cards in the list.
                if (creditCard.getCardStatus().intValue() == 1) {
                    creditCards.add(creditCard);
                }
            }
            getViewState().onGetCreditCardsSuccess(creditCards);
        } else {
            getViewState().onGetCreditCardsSuccess(null);
        }
    }
}
