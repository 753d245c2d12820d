/*
 * Performs a same-bank transfer. The model is also its own network callback.
 * performSameBankTransfer builds the request from the input, merges the caller's headers with the
 * input's custom headers, and runs the call through executeTask. onTaskFailed and onTaskSuccess
 * then pass the result to the listener given to the constructor.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.transfers.SameBankTransferInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.transfer.RequestSameBankTransfer;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SameBankTransferModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseGenericTransfer>{

    /**
     * Both onTask methods call this directly, so it must be non-null before any result comes back.
     */
    public final SameBankTransferListener listener;

    public SameBankTransferModel(SameBankTransferListener listener) {
        this.listener = listener;
    }

    public void performSameBankTransfer(HashMap<String, String> extraHeaders, SameBankTransferInput input) {
        RequestSameBankTransfer request = new RequestSameBankTransfer(input);

        // The parameter is reassigned to the merged map, and the merged map, not the caller's
        // original, is what the request sends.
        extraHeaders = BaseModel.mergeMaps(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(extraHeaders, false, apiService -> {
            Call<ResponseGenericTransfer> call = apiService.transferSameBank(request);
            // Passing this as the callback routes the outcome of this call into the two overrides
            // below.
            executeTask(input.getComponentTag(), call, this);
        });
    }

    @Override
    public void onTaskFailed(String tag, ErrorObj error) {
        listener.onSameBankTransferFailed(tag, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericTransfer> call, Response<ResponseGenericTransfer> response) {
        // The Response is forwarded as is. The body is not checked, so the listener must handle a
        // null body.
        listener.onSameBankTransferSuccess(response);
    }

    public interface SameBankTransferListener {

        void onSameBankTransferSuccess(Response<ResponseGenericTransfer> response);

        void onSameBankTransferFailed(String tag, ErrorObj error);
    }

}
