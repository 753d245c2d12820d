package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.creditCards.CardListInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class represents the model for the user's card requests.
 */
public final class CardsModel extends BaseModel {
    /**
     * Each instance of this model is built for one listener, and the other two fields stay null.
     */
    public interface CardCancellationReasonsListener {
        void onCardCancellationReasonsSuccess(Response<ResponseCardCancellationReasons> response);

        void onCardCancellationReasonsFailed(String errorMessage, ErrorObj errorObj);
    }
    public interface CardPaymentOptionsListener {
        void onCardPaymentOptionsSuccess(Response<ResponseCardPaymentOptions> response);

        void onCardPaymentOptionsFailed(String errorMessage, ErrorObj errorObj);
    }
    public interface CreditCardsListener {
        void onCreditCardsSuccess(Response<ResponseGenericCards> response);

        void onCreditCardsFailed(String errorMessage, ErrorObj errorObj);
    }

    /**
     * Only the field matching the constructor used is non-null, so call only the matching fetch
     * method.
     */
    public CardCancellationReasonsListener cancellationReasonsListener;
    public CardPaymentOptionsListener paymentOptionsListener;
    public CreditCardsListener creditCardsListener;

    /**
     * This instance is only for fetchCardCancellationReasons.
     */
    public CardsModel(CardCancellationReasonsListener listener) {
        cancellationReasonsListener = listener;
    }

    /**
     * This instance is only for fetchCardPaymentOptions.
     */
    public CardsModel(CardPaymentOptionsListener listener) {
        paymentOptionsListener = listener;
    }

    /**
     * This instance is only for fetchCreditCards.
     */
    public CardsModel(CreditCardsListener listener) {
        creditCardsListener = listener;
    }

    /**
     * Executes the api request to get the available reasons for requesting a card cancellation
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchCardCancellationReasons(BaseInput input) {
        // Despite its name, this type is used here as the callback for the reasons request.
        BaseModelInterface<ResponseCardCancellationReasons> bmi = new CardCancellationReasonsModel(this);
        // These requests send no parameters beyond the extended properties.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        // These list requests pass true, unlike the transaction and open banking requests, which
        // pass false.
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseCardCancellationReasons> responseCall = nw.getCardCancellationReasons(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }

    /**
     * Executes the api request to get a user credit cards lists
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchCreditCards(CardListInput input) {
        // The callback forwards to creditCardsListener, so the instance must have been built with
        // that listener.
        BaseModelInterface<ResponseGenericCards> bmi = new CreditCardsCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseGenericCards> responseCall = nw.getCreditCards(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }

    /**
     * Executes the api request to get a list of payment options for the given input
     *
     * @param input The object where the parameters of this request are passed
     */
    public final void fetchCardPaymentOptions(BaseInput input) {
        // The callback forwards to paymentOptionsListener, so a model built with another listener
        // would fail on completion.
        BaseModelInterface<ResponseCardPaymentOptions> bmi = new CardPaymentOptionsCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap customHeaders = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, true, nw -> {
            Call<ResponseCardPaymentOptions> responseCall = nw.getCardPaymentOptions(request);
            executeTask(input.getComponentTag(), responseCall, bmi);
        });
    }
}
