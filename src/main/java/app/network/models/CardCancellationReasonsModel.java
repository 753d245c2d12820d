/*
 * Receives the result of a card cancellation reasons request and forwards it to the
 * cancellationReasonsListener held by the parent CardsModel. On success it passes the whole
 * response; on failure it passes the code and error object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cardCancellation.ResponseCardCancellationReasons;

import retrofit2.Call;
import retrofit2.Response;

public class CardCancellationReasonsModel implements BaseModel.BaseModelInterface<ResponseCardCancellationReasons> {

    /**
     * Owning model. Its cancellationReasonsListener is dereferenced each time a result arrives, so
     * it must be set before the task completes.
     */
    public final CardsModel parent;

    public CardCancellationReasonsModel(CardsModel parent) {
        this.parent = parent;
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardCancellationReasons> call, Response<ResponseCardCancellationReasons> response) {
        parent.cancellationReasonsListener.onCardCancellationReasonsSuccess(response);

    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        parent.cancellationReasonsListener.onCardCancellationReasonsFailed(code, errorObj);
    }
}
