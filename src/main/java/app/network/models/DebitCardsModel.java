/*
 * Requests the user's debit cards with an empty request that carries only the input's extended
 * properties. A new DebitCardsCallback, built around this model, is handed to executeTask as the
 * receiver of the result. The model does not implement the task callback itself and never calls
 * its public listener directly.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cards.ResponseGenericCards;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class DebitCardsModel extends BaseModel {

    public final DebitCardsListener listener;

    public interface DebitCardsListener {
        void onGetDebitCardsSuccess(Response<ResponseGenericCards> response);

        void onGetDebitCardsFailed(String responseId, ErrorObj error);
    }

    public DebitCardsModel(DebitCardsListener listener) {
        this.listener = listener;
    }

    /**
     * Make a network request for the user requested Debit Cards
     * @param input object that represents the input values for the network request
     */

    public void getDebitCards(BaseInput input) {

        //Get callback
        DebitCardsCallback debitCardsCallback = new DebitCardsCallback(DebitCardsModel.this);

        RequestEmpty requestAccountOperations = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> extraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // The callback is a local captured by the lambda, so each getDebitCards call keeps its own
        // callback even when calls overlap.
        NetworkService.getInstance().createWithCallback(extraHeaders, true, retrofit -> {
            Call<ResponseGenericCards> call = retrofit.getDebitCards(requestAccountOperations);
            executeTask(input.getComponentTag(), call, debitCardsCallback);
        });
    }
}
