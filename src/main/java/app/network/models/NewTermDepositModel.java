/*
 * Creates a term deposit: createTermDeposit turns the whole NewTermDepositInput into a
 * RequestNewTermDeposit and merges caller-supplied headers with the input's own. It then sends the
 * request via NetworkService with this model as the callback. onTaskFailed and onTaskSuccess pass
 * the outcome to the listener unchanged, under its onCreateSaving names.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.savingProducts.RequestNewTermDeposit;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class NewTermDepositModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseNewTermDeposit> {
    public final NewTermDepositListener listener;

    public interface NewTermDepositListener {
        void onCreateSavingFailed(String str, ErrorObj errorObj);

        void onCreateSavingSuccess(Response<ResponseNewTermDeposit> response);
    }

    public NewTermDepositModel(NewTermDepositListener newSavingListener) {
        this.listener = newSavingListener;
    }

    /**
     * hashMap is the base header map given to mergeMaps, where most models here pass null; the
     * input also supplies the component tag, read when the lambda runs.
     */
    public final void createTermDeposit(HashMap hashMap, NewTermDepositInput input) {
        final RequestNewTermDeposit requestNewSaving = new RequestNewTermDeposit(input);
        HashMap widgetsOnlineConfirmation = BaseModel.mergeMaps(hashMap, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(widgetsOnlineConfirmation, false, service -> {
            // The model itself is the callback, so every request made through one instance reports
            // to the same listener.
            executeTask(input.getComponentTag().intValue(), service.createTermDeposit(requestNewSaving), NewTermDepositModel.this);
        });
    }

    @Override
    public final void onTaskFailed(String message, ErrorObj errorObj) {
        this.listener.onCreateSavingFailed(message, errorObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseNewTermDeposit> call, Response<ResponseNewTermDeposit> response) {
        this.listener.onCreateSavingSuccess(response);
    }
}
