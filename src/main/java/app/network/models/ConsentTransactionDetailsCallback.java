/*
 * Relays the result of a consent account transaction detail request to the detailsListener of a
 * ConsentTransactionsModel. A failure keeps its call id and error, and a success hands over the
 * full response, with nothing checked or changed on the way.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentTransactionDetailsCallback implements BaseModel.BaseModelInterface<ResponseGetConsentAccountTransactionDetail> {
    /**
     * detailsListener is read from this model at each result, so it must be non-null by then.
     */
    public final ConsentTransactionsModel consentTransactionsModel;

    public ConsentTransactionDetailsCallback(ConsentTransactionsModel consentTransactionsModel) {
        this.consentTransactionsModel = consentTransactionsModel;
    }

    @Override
    public void onTaskFailed(String callId, ErrorObj error) {
        consentTransactionsModel.detailsListener.onGetConsentAccountTransactionDetailsFailed(callId, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetConsentAccountTransactionDetail> call, Response<ResponseGetConsentAccountTransactionDetail> response) {
        consentTransactionsModel.detailsListener.onGetConsentAccountTransactionDetailsSuccess(response);
    }
}
