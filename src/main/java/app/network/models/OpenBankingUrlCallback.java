/*
 * Sends the result of an open banking URL request to the urlOpenBankingListener of an
 * OpenBankingModel: the message and error object on failure, and the full Retrofit Response on
 * success.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;

import retrofit2.Call;
import retrofit2.Response;

public final class OpenBankingUrlCallback implements BaseModel.BaseModelInterface<ResponseGetUrlOpenBanking> {

    public final OpenBankingModel model;

    public OpenBankingUrlCallback(OpenBankingModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.urlOpenBankingListener.onGetUrlOpenBankingFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetUrlOpenBanking> call, Response<ResponseGetUrlOpenBanking> responseValue) {
        // Only the Response goes on. The listener is taken from the model at this moment, not when
        // the callback was built.
        model.urlOpenBankingListener.onGetUrlOpenBankingSuccess(responseValue);
    }
}
