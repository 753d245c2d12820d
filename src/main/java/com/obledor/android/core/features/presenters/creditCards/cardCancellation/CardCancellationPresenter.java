/*
 * Drives the card cancellation screen: it loads cancellation reasons, loads the card list, and
 * sends the cancellation request either with credential headers or without them. The presenter
 * implements three model listener interfaces, so each model is built with this presenter as the
 * listener and results return through the matching callbacks. setCancellationInput must be called
 * before either cancellation method, getHashMapForSmsToken or the cancellation callbacks, since
 * they all read the stored input. The reasons and card-list flows share one componentTag field, so
 * whichever of them ran last decides which tag the loading checks use.
 */
package com.obledor.android.core.features.presenters.creditCards.cardCancellation;

import models.AppResources;
import app.network.models.CardCancellationModel;
import app.network.models.CardsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.cardCancellation.CardCancellationView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.cardCancellation.CardCancellationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.creditCards.CardCancellationOutput;
import com.obledor.android.core.model.output.creditCards.CardCancellationReasonsOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.FormatterClass;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CardCancellationPresenter<T extends CardCancellationView> extends BasePresenter<T> implements CardCancellationModel.CardCancellationListener, CardsModel.CardCancellationReasonsListener, CardsModel.CreditCardsListener {

    public static final int TRANSACTION_ID = 172;

    /**
     * Set by getCardList and passed unchanged into ListCreditCardsOutput when the list arrives.
     */
    private Boolean showOnlyActiveCards;
    /**
     * Shared by the reasons and card-list flows; the cancellation flow uses the tag inside
     * cancellationInput instead.
     */
    private Integer componentTag;
    private CardCancellationInput cancellationInput;

    /**
     * The parameter is a BaseInput despite its name; null reports error code "5" to the reasons
     * failure callback.
     */
    public void getCardCancellationReasons(BaseInput componentTag) {
        if (componentTag == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCardCancellationReasonsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        this.componentTag = componentTag.getComponentTag();
        // The cast picks which listener interface the model receives, since this presenter
        // implements both CardsModel listeners.
        CardsModel model = new CardsModel((CardsModel.CardCancellationReasonsListener) this);
        if (!BaseModel.existPendingTasks(this.componentTag)) {
            getViewState().showLoading();
        }
        model.fetchCardCancellationReasons(componentTag);
    }

    public void getCardList(CardListInput cardListInput) {
        if (cardListInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        // No filtering happens here; the flag is stored for onCreditCardsSuccess to hand on.
        this.showOnlyActiveCards = cardListInput.getShowOnlyActive();
        this.componentTag = cardListInput.getComponentTag();
        CardsModel model = new CardsModel((CardsModel.CreditCardsListener) this);
        if (!BaseModel.existPendingTasks(this.componentTag)) {
            getViewState().showLoading();
        }
        model.fetchCreditCards(cardListInput);
    }

    /**
     * Fails with error code "5" unless setCancellationInput has already supplied an input.
     */
    public void makeCancellationWithCredentials() {
        if (cancellationInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCardCancellationFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        CardCancellationModel model = new CardCancellationModel(this);
        if (!BaseModel.existPendingTasks(cancellationInput.getComponentTag())) {
            getViewState().showLoading();
        }

        // The anonymous HashMap subclass fills itself in an instance initializer, reaching the
        // stored input through the static accessor. It sends the credential type, plus the token
        // value encrypted by EncryptionHelper and trimmed.
        HashMap<String, String> customHeaders = new HashMap<String, String>() {
            {
                put("OBLEDOR-ACCESSCODETYPE", getCancellationInput(CardCancellationPresenter.this).getCredentialType());
                put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(getCancellationInput(CardCancellationPresenter.this).getTokenValue()).trim());
            }
        };

        // The favorite id header is added only for a non-null, non-empty id; an empty string adds
        // nothing.
        if(cancellationInput.getFavoriteId() != null && !cancellationInput.getFavoriteId().isEmpty()){
            customHeaders.put("ITSAPP-FAVID",cancellationInput.getFavoriteId());
        }

        model.cancelCard(customHeaders, cancellationInput);

    }

    public void makeCancellationWithoutCredentials() {

        if (cancellationInput == null) {
            ErrorObj err = new ErrorObj("5", null, AppResources.getContext().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCardCancellationFailed(AppResources.getContext().getString(R.string.error_invalid_presenter_input), err);
            return;
        }

        CardCancellationModel model = new CardCancellationModel(this);
        if (!BaseModel.existPendingTasks(cancellationInput.getComponentTag())) {
            getViewState().showLoading();
        }
        // Without credentials the model receives null headers unless a favorite id is present, in
        // which case the map holds just that one header.
        HashMap<String, String> customHeaders = null;
        if(cancellationInput.getFavoriteId() != null && !cancellationInput.getFavoriteId().isEmpty()){
             customHeaders = new HashMap<>();
             customHeaders.put("ITSAPP-FAVID",cancellationInput.getFavoriteId());
        }
        model.cancelCard(customHeaders, cancellationInput);
    }

    /**
     * Static accessor used by the anonymous header map above to read the stored input of the given
     * presenter.
     */
    public static CardCancellationInput getCancellationInput(CardCancellationPresenter cardCancellationPresenter) {
        return cardCancellationPresenter.cancellationInput;
    }

    /**
     * Builds the map from the argument, not the stored input; the reason is stored through its
     * toString form.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(CardCancellationInput cardCancellationInput) {
        HashMap<String, String> customHeaders = new HashMap<>();
        customHeaders.put("CardNumber", cardCancellationInput.getCardNumber());
        customHeaders.put("Reason", cardCancellationInput.getReason().toString());
        return customHeaders;
    }

    /**
     * Maps key "1" to the card number masked by FormatterClass; returns null when no cancellation
     * input has been set.
     */
    public HashMap<String, String> getHashMapForSmsToken() {
        if (cancellationInput != null) {
            HashMap<String, String> hashMapForSmsToken = new HashMap<>();
            hashMapForSmsToken.put("1", FormatterClass.formatStringToMaskedCardNumber(cancellationInput.getCardNumber()));
            return hashMapForSmsToken;
        } else
            return null;
    }

    public void setCancellationInput(CardCancellationInput cardCancellationInput) {
        cancellationInput = cardCancellationInput;
    }

    /**
     * Drops the cached cancellation reasons response so a later request does not reuse it from
     * NetworkService's cache.
     */
    public void cleanCacheCardCancellationReasons() {
        NetworkService.cleanResponseFromCache("private/cards/reasons");
    }

    /**
     * Same eviction for the credit card list path used by getCardList.
     */
    public void cleanCacheCreditCards() {
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    @Override
    public void onCardCancellationReasonsFailed(String errorCode, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCardCancellationReasonsFailed(errorCode, error);
    }

    @Override
    public void onCardCancellationReasonsSuccess(Response<ResponseCardCancellationReasons> response) {
        // A null response is reported as success with null; otherwise the raw body is wrapped in
        // CardCancellationReasonsOutput.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        if (response != null) {
            CardCancellationReasonsOutput result = new CardCancellationReasonsOutput(response.body());
            getViewState().onGetCardCancellationReasonsSuccess(result);
        } else getViewState().onGetCardCancellationReasonsSuccess(null);
    }

    @Override
    public void onCardCancellationFailed(String errorCode, ErrorObj error) {
        // The cancellation callbacks check pending tasks against the tag in cancellationInput,
        // matching the tag used when the request started.
        if (!BaseModel.existPendingTasks(cancellationInput.getComponentTag()))
            getViewState().hideLoading();
        getViewState().onCardCancellationFailed(errorCode, error);
    }


    @Override
    public void onCardCancellationSuccess(Response<ResponseGeneric> response) {
        // A null response reaches the view as success with null; otherwise the body is wrapped in
        // CardCancellationOutput.
        if (!BaseModel.existPendingTasks(cancellationInput.getComponentTag()))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onCardCancellationSuccess(new CardCancellationOutput(response.body()));
        else getViewState().onCardCancellationSuccess(null);
    }

    @Override
    public void onCreditCardsFailed(String errorCode, ErrorObj error) {
        // Uses the shared componentTag, which getCardList set before starting the fetch.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCreditCardsFailed(errorCode, error);
    }

    @Override
    public void onCreditCardsSuccess(Response<ResponseGenericCards> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        // The active-only flag from getCardList goes to ListCreditCardsOutput together with the
        // body, so any filtering happens there.
        if (response != null)
            getViewState().onGetCreditCardsSuccess(new ListCreditCardsOutput(response.body(), showOnlyActiveCards));
        else getViewState().onGetCreditCardsSuccess(null);
    }
}
