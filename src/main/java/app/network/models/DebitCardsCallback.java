/*
 * Forwards a debit cards request's result to the listener of the given DebitCardsModel.
 * model.listener is read at the moment each callback runs, so that field must be set before the
 * request completes.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import retrofit2.Call;
import retrofit2.Response;

public final class DebitCardsCallback implements BaseModel.BaseModelInterface<ResponseGenericCards> {
    public final DebitCardsModel model;

    public DebitCardsCallback(DebitCardsModel debitCardsModel) {
        this.model = debitCardsModel;
    }

    @Override
    public final void onTaskFailed(String str, ErrorObj errorObj) {
        this.model.listener.onGetDebitCardsFailed(str, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGenericCards> call, Response<ResponseGenericCards> response) {
        // The full Response goes to the listener, not only its body.
        this.model.listener.onGetDebitCardsSuccess(response);
    }
}
