/*
 * Relays the result of a card account detail request to the detailsListener of the
 * CardAccountModel it was built with, passing on the failure message and error object, or the
 * whole Retrofit response, unchanged.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cards.ResponseCardAccountDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class CardAccountDetailsCallback implements BaseModel.BaseModelInterface<ResponseCardAccountDetail> {

    public final CardAccountModel cardDetailsModel;

    public CardAccountDetailsCallback(CardAccountModel cardDetailsModel) {
        this.cardDetailsModel = cardDetailsModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // The listener is looked up on the model when the result arrives, so detailsListener must
        // be set on the model by then.
        cardDetailsModel.detailsListener.onGetCardAccountDetailsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCardAccountDetail> call, Response<ResponseCardAccountDetail> response) {
        cardDetailsModel.detailsListener.onGetCardAccountDetailsSuccess(response);
    }
}
