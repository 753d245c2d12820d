/*
 * Sends a card-cancellation request built from the input's card number, reason and extended
 * properties, and relays the outcome to the single listener given at construction. The model is
 * itself the BaseModelInterface callback handed to executeTask, so its onTaskSuccess and
 * onTaskFailed overrides forward results directly, without a separate callback class.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.cardCancellation.CardCancellationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.cardCancellation.RequestCardCancellation;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class CardCancellationModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final CardCancellationListener listener;

    public CardCancellationModel(CardCancellationListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel the selected credit card
     *
     * @param headers the headers used in this usecase
     * @param input   the {@link CardCancellationInput} used for this operation
     */
    public final void cancelCard(HashMap headers, CardCancellationInput input) {
        final RequestCardCancellation request = new RequestCardCancellation(input.getCardNumber(), input.getReason(), input.getExtendedProperties());

        // The caller's headers are the base map, merged with the input's custom extra headers.
        HashMap map = BaseModel.mergeMaps(headers, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            Call<ResponseGeneric> call = apiService.cancelCard(request);
            // Passing this works because the class implements BaseModelInterface for
            // ResponseGeneric, the call's result type.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        listener.onCardCancellationFailed(errorMessage, error);
    }

    /**
     * The retrofit Call is dropped here; only the response reaches the listener.
     */
    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        listener.onCardCancellationSuccess(response);
    }

    public interface CardCancellationListener {

        void onCardCancellationSuccess(Response<ResponseGeneric> response);

        void onCardCancellationFailed(String errorMessage, ErrorObj error);
    }
}
