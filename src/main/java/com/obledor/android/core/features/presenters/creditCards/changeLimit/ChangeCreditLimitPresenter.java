/*
 * Runs the credit-limit change flow for a view: it loads the user's credit cards through
 * CardsModel, builds the parameter maps for the SMS-token and transaction-authentication prompts,
 * and submits the change through ChangeCreditLimitModel, with or without credential headers. The
 * change request lives in inputModel, which setInputModel or buildHashMapForSmsToken fills in; the
 * make methods and both change callbacks read it. getCreditCards records showOnlyActive and
 * componentTag for the card-list callbacks. Every request and callback shows or hides the loader
 * only when BaseModel.existPendingTasks reports nothing pending for the relevant component tag.
 */
package com.obledor.android.core.features.presenters.creditCards.changeLimit;

import models.AppResources;
import app.network.models.CardsModel;
import app.network.models.ChangeCreditLimitModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.creditCards.changeLimit.ChangeCreditLimitView;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.input.creditCards.changeLimit.ChangeCreditCardLimitInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;
import com.obledor.android.core.model.output.creditCards.ChangeCreditLimitOutput;
import com.obledor.android.core.model.output.creditCards.ListCreditCardsOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.FormatterClass;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ChangeCreditLimitPresenter<T extends ChangeCreditLimitView> extends BasePresenter<T> implements ChangeCreditLimitModel.ChangeCreditLimitListener, CardsModel.CreditCardsListener {

    /**
     * Pending change request. The make methods return an error instead of calling the model while
     * it is null, and the change callbacks read its component tag.
     */
    private ChangeCreditCardLimitInput inputModel;
    /**
     * Copied from the last card-list input and handed to ListCreditCardsOutput, which does any
     * filtering of the result.
     */
    private Boolean showOnlyActive = false;
    /**
     * Tag of the last card-list request. The card-list callbacks pass it to existPendingTasks to
     * decide whether to hide the loader.
     */
    private Integer componentTag;

    public static final int TRANSACTION_ID = 21;

    public ChangeCreditLimitPresenter() {
        super();
    }

    public void setInputModel(ChangeCreditCardLimitInput inputModel) {
        this.inputModel = inputModel;
    }

    //Validate SMS token
    public HashMap<String, String> buildHashMapForSmsToken(ChangeCreditCardLimitInput input) {
        // Side effect: the input is also stored as the pending request, so a make method can
        // follow without a separate setInputModel call.
        inputModel = input;
        HashMap<String, String> map = new HashMap<>();
        // Keys are positional: "1" holds the card number as masked by FormatterClass, and "2" and
        // "3" hold the limit and currency unchanged.
        map.put("1", FormatterClass.formatStringToMaskedCardNumber(inputModel.getCardNumber()));
        map.put("2", inputModel.getLimit());
        map.put("3", inputModel.getCurrency());
        return map;
    }

    //Validate regular auth
    public HashMap<String, String> buildHashMapForTransactionAuthentication(ChangeCreditCardLimitInput input) {
        // Unlike the SMS map, this one carries the unmasked card number and the old limit, and it
        // does not store the input.
        HashMap<String, String> transactionMap = new HashMap<>();
        transactionMap.put("CardNumber", input.getCardNumber());
        transactionMap.put("Limit", input.getLimit());
        transactionMap.put("OldLimit", input.getOldLimit());
        transactionMap.put("Currency", input.getCurrency());
        return transactionMap;
    }

    //Clean credit cards cache
    public void cleanCacheCreditCards() {
        // Drops the cached response kept under the credit-card list path.
        NetworkService.cleanResponseFromCache("private/cards/creditCards");
    }

    public void getCreditCards(CardListInput input) {
        // A null input fails at once with a locally built ErrorObj that carries the invalid-input
        // message; no fetch starts and the loader is never shown.
        if (input == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetCreditCardsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        // Stored before the fetch starts because the callbacks read these fields.
        showOnlyActive = input.getShowOnlyActive();
        componentTag = input.getComponentTag();
        CardsModel model = new CardsModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.fetchCreditCards(input);
    }

    public void makeChangeCreditLimitWithCredentials() {
        if (inputModel == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCreditLimitFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCreditLimitModel model = new ChangeCreditLimitModel(this);
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag())) {
            getViewState().showLoading();
        }

        // Credential headers: the access-code type plus the encrypted token, trimmed of
        // surrounding whitespace. The initializer block makes an anonymous HashMap subclass.
        HashMap<String, String> map = new HashMap<String, String>() {
            {
                put("OBLEDOR-ACCESSCODETYPE", inputModel.getCredentialType());
                put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(inputModel.getTokenValue()).trim());
            }
        };
        // The favorite header is added only for a non-null, non-empty id, so an empty string sends
        // no header.
        if ((inputModel.getFavoriteId() != null) && (!inputModel.getFavoriteId().isEmpty())) {
            map.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }
        model.changeCreditLimit(map, inputModel);
    }

    public void makeChangeCreditLimitWithoutCredentials() {
        if (inputModel == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onChangeCreditLimitFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }

        ChangeCreditLimitModel model = new ChangeCreditLimitModel(this);
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag())) {
            getViewState().showLoading();
        }

        // No credential headers are sent on this path. The map stays null unless a favorite id
        // exists, so the model gets null when there is nothing to send.
        HashMap<String, String> map = null;
        if ((inputModel.getFavoriteId() != null) && (!inputModel.getFavoriteId().isEmpty())) {
            map = new HashMap<>();
            map.put("ITSAPP-FAVID", inputModel.getFavoriteId());
        }
        model.changeCreditLimit(map, inputModel);
    }

    @Override
    public void onChangeCreditLimitFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag())) {
            getViewState().hideLoading();
        }
        getViewState().onChangeCreditLimitFailed(message, error);
    }

    @Override
    public void onChangeCreditLimitSuccess(Response<ResponseChangeCreditLimit> response) {
        if (!BaseModel.existPendingTasks(inputModel.getComponentTag())) {
            getViewState().hideLoading();
        }
        // A null response still reaches the view as a success, with a null output rather than a
        // failure.
        if (response != null) {
            getViewState().onChangeCreditLimitSuccess(new ChangeCreditLimitOutput(response.body()));
        } else {
            getViewState().onChangeCreditLimitSuccess(null);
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
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            // The flag from the last getCreditCards call goes into the output, so the presenter
            // does no filtering itself.
            getViewState().onGetCreditCardsSuccess(new ListCreditCardsOutput(response.body(), showOnlyActive));
        } else {
            getViewState().onGetCreditCardsSuccess(null);
        }
    }
}
