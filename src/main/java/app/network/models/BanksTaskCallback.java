/*
 * Relays the banks request outcome to the BankModel it holds: failures pass on the message and
 * error object, and successes pass only the Response and drop the Call.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;

import retrofit2.Call;
import retrofit2.Response;

public final class BanksTaskCallback implements BaseModel.BaseModelInterface<ResponseGetBanks> {

    public final BankModel model;

    public BanksTaskCallback(BankModel model) {
        this.model = model;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        // banksCallback is read when the task ends, so it must be set on the model by then.
        model.banksCallback.onGetBanksFailed(errorMessage, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGetBanks> call, Response<ResponseGetBanks> response) {
        model.banksCallback.onGetBanksSuccess(response);
    }
}
