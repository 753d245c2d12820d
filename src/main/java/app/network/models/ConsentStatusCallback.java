/*
 * Forwards the outcome of a consent-status call to the consentStatusListener of its
 * OpenBankingModel host: the response on success, the message and error object on failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;

import retrofit2.Call;
import retrofit2.Response;

public final class ConsentStatusCallback implements BaseModel.BaseModelInterface<ResponseGetConsentStatus> {

    public final OpenBankingModel host;

    public ConsentStatusCallback(OpenBankingModel host) {
        this.host = host;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj error) {
        // The listener is looked up on host when the task finishes, not captured at construction,
        // so it must be non-null by then.
        host.consentStatusListener.onGetConsentStatusFailed(errorMessage, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGetConsentStatus> call, Response<ResponseGetConsentStatus> response) {
        host.consentStatusListener.onGetConsentStatusSuccess(response);
    }
}
