/*
 * Relays a get-bank request's result to the bankCallback field of the owning BankModel. That field
 * is looked up on the owner at each outcome rather than copied here, so it must be set before the
 * reply comes back.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;

import retrofit2.Call;
import retrofit2.Response;

public final class BankTaskCallback implements BaseModel.BaseModelInterface<ResponseGetBank> {
    public final BankModel owner;

    public BankTaskCallback(BankModel owner) {
        this.owner = owner;
    }

    @Override
    public void onTaskFailed(String responseMessage, ErrorObj errorObj) {
        owner.bankCallback.onGetBankFailed(responseMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetBank> call, Response<ResponseGetBank> response) {
        owner.bankCallback.onGetBankSuccess(response);
    }
}
