/*
 * Sends a transfer to another bank and reports the result to the listener supplied at
 * construction. The model also implements the base callback interface and passes itself to
 * executeTask, so its own onTaskFailed and onTaskSuccess relay straight to the listener without a
 * separate callback object. The request body is built from the input first, and the API call is
 * created and run only inside the callback that hands back the network service's api.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestOtherBankTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class OtherBankTransferModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer> {

    public interface OtherBankTransferListener {
        void onOtherBankTransferSuccess(Response<ResponseGenericTransfer> response);
        void onOtherBankTransferFailed(String message, ErrorObj errorObj);
    }

    /**
     * Receives every outcome of transferOtherBank, so it must be non-null before a transfer is
     * started.
     */
    public final OtherBankTransferListener listener;

    public OtherBankTransferModel(OtherBankTransferListener listener){
        this.listener = listener;
    }

    /**
     * accountType is merged with the input's custom extra headers into the map given to the
     * network service, and the resulting call runs under the input's component tag.
     */
    public void transferOtherBank(HashMap accountType, OtherBankTransferInput input) {

        RequestOtherBankTransfer requestOtherBankTransfer = new RequestOtherBankTransfer(input);

        HashMap map = BaseModel.mergeMaps(accountType, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(map, false, api -> {
            Call<ResponseGenericTransfer> call = api.transferOtherBank(requestOtherBankTransfer);
            // Passing this makes the model its own result handler, so its two overrides below are
            // the only route to the listener.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.listener.onOtherBankTransferFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        this.listener.onOtherBankTransferSuccess(response);
    }
}
