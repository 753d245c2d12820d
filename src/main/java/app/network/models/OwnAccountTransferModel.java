/*
 * Performs an own-account transfer. The model is also its own network callback.
 * performOwnAccountTransfer builds the request from the input, merges headers, and runs the call
 * through executeTask. The two onTask methods then forward the outcome to the listener given to
 * the constructor.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.OwnAccountTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestOwnAccountTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class OwnAccountTransferModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer>{

    /**
     * The only target for results. Both onTask methods call it directly, so it must not be null
     * when a result arrives.
     */
    public final OwnAccountTransferListener listener;

    public OwnAccountTransferModel(OwnAccountTransferListener listener) {
        this.listener = listener;
    }

    public void performOwnAccountTransfer(HashMap<String, String> extraHeaders, OwnAccountTransferInput input) {
        RequestOwnAccountTransfer request = new RequestOwnAccountTransfer(input);

        // The extraHeaders parameter is replaced by the merge of the caller's headers and the
        // input's custom headers, and the merged map is what gets sent.
        extraHeaders = BaseModel.mergeMaps(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseGenericTransfer> call = apiService.transferOwnAccount(request);
            // Passing this makes the model its own callback, so onTaskFailed and onTaskSuccess
            // below receive this call's outcome.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        listener.onOwnAccountTransferFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // The full Response is forwarded without checking the body, so the listener must deal with
        // an empty body.
        listener.onOnwAccountTransferSuccess(response);
    }

    public interface OwnAccountTransferListener {

        void onOnwAccountTransferSuccess(Response<ResponseGenericTransfer> response);

        void onOwnAccountTransferFailed(String tag, ErrorObj error);
    }

}
