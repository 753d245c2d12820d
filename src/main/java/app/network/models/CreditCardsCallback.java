/*
 * Routes a credit cards response to the creditCardsListener of the given CardsModel: the complete
 * Retrofit Response on success, or the message and error object on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import retrofit2.Call;
import retrofit2.Response;

public final class CreditCardsCallback implements BaseModel.BaseModelInterface<ResponseGenericCards> {

    public final CardsModel model;

    public CreditCardsCallback(CardsModel model) {
        this.model = model;
    }
    @Override
    public void onTaskSuccess(Call<ResponseGenericCards> call, Response<ResponseGenericCards> response) {
        // The listener is read from the model when the response arrives, so it must be set by
        // then.
        model.creditCardsListener.onCreditCardsSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.creditCardsListener.onCreditCardsFailed(error, errorObj);
    }
}
