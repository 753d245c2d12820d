/*
 * Adapts the BaseModelInterface result of a card payment options call to the payment options
 * listener of the CardsModel it was built with, forwarding success responses and failure details
 * unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardPaymentOptions.ResponseCardPaymentOptions;

import retrofit2.Call;
import retrofit2.Response;

public final class CardPaymentOptionsCallback implements BaseModel.BaseModelInterface<ResponseCardPaymentOptions> {

    public final CardsModel host;

    public CardPaymentOptionsCallback(CardsModel host) {
        this.host = host;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        // The listener is read from host when the result arrives, so it must be set on host by
        // then.
        host.paymentOptionsListener.onCardPaymentOptionsFailed(errorMessage, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseCardPaymentOptions> call, Response<ResponseCardPaymentOptions> response) {
        host.paymentOptionsListener.onCardPaymentOptionsSuccess(response);
    }
}
