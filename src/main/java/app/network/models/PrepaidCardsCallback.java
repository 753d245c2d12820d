/*
 * Routes prepaid card results to the listener field of a PrepaidCardsModel. Failures pass on their
 * response id and error, and successes pass on the raw response that carries the generic cards
 * payload.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import retrofit2.Call;
import retrofit2.Response;

public final class PrepaidCardsCallback implements BaseModel.BaseModelInterface<ResponseGenericCards> {

    public final PrepaidCardsModel prepaidCardsModel;

    public PrepaidCardsCallback(PrepaidCardsModel prepaidCardsModel) {
        this.prepaidCardsModel = prepaidCardsModel;
    }

    @Override
    public void onTaskFailed(String responseId, ErrorObj error) {
        // Nothing is checked here, so empty bodies and null errors reach the listener unchanged.
        prepaidCardsModel.listener.onGetPrepaidCardsFailed(responseId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericCards> call, Response<ResponseGenericCards> response) {
        prepaidCardsModel.listener.onGetPrepaidCardsSuccess(response);
    }
}
