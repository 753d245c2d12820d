/*
 * Asks the backend whether an alias is available and reports the answer to an
 * AliasAvailableListener. checkAliasAvailable builds the request from the input's extended
 * properties and alias. It builds the headers with mergeMaps from the caller's area headers and
 * the input's extra headers. It then leaves the call to NetworkService, and a new
 * AliasAvailableCallback routes the result back to listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.AliasAvailableInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.onBoarding.RequestAliasAvailable;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AliasAvailableModel extends BaseModel {

    /**
     * Both outcomes of every check end up here, because each callback reaches this field through
     * its owner reference.
     */
    public final AliasAvailableListener listener;

    public AliasAvailableModel(AliasAvailableListener listener) {
        this.listener = listener;
    }

    public interface AliasAvailableListener {
        void onAliasAvailableSuccess(Response<ResponseGenericConfirmation> response);

        void onAliasAvailableFailed(String message, ErrorObj error);

    }

    public final void checkAliasAvailable(HashMap<String, String> areasHeaders, AliasAvailableInput input) {
        AliasAvailableCallback callback = new AliasAvailableCallback(this);
        RequestAliasAvailable request = new RequestAliasAvailable(input.getExtendedProperties(),input.getAlias());
        HashMap<String, String> headers = mergeMaps(areasHeaders,input.getCustomExtraHeaders());
        // The Retrofit call is built only inside this lambda, after NetworkService supplies a
        // service. The request and headers captured above are already fixed by then.
        NetworkService.getInstance().createWithCallback(headers,false, service -> {
            Call<ResponseGenericConfirmation> apiCall= service.checkAliasAvailable(request);
            executeTask(input.getComponentTag(), apiCall, callback);
        });
    }
}
