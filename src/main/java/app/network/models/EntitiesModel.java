/*
 * Requests the entity list for a transaction. The request combines the input's extended properties
 * with its transaction id, the headers come only from the input's custom extras, and the call runs
 * through executeTask with an EntitiesCallback that holds this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.entities.RequestEntities;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class EntitiesModel extends BaseModel{

    public final EntitiesListener listener;

    public EntitiesModel(EntitiesListener listener){
        this.listener = listener;
    }

    /**
     * The request is built before asking for the API service, so the lambda captures only final
     * locals; the input's component tag goes to executeTask alongside the call.
     */
    public final void fetchEntities(EntitiesInput input) {
        final EntitiesCallback callback = new EntitiesCallback(EntitiesModel.this);

        final RequestEntities extendedRequest = new RequestEntities(input.getExtendedProperties(), input.getTransactionId());

        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            Call<ResponseEntities> fetchUrlCall = apiService.getEntities(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    public interface EntitiesListener {

        void onGetEntitiesModelSuccess(Response<ResponseEntities> response);

        void onGetEntitiesModelFailed(String errorMessage, ErrorObj error);
    }

}
