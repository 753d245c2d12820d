/*
 * Requests the available cheque types with a body that holds only extended properties. The model
 * is its own callback, so onTaskSuccess and onTaskFailed pass the outcome straight to the listener
 * given at construction.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class GetChequeTypesModel extends BaseModel implements BaseModel.BaseModelInterface<ResponseChequeTypes> {


    public final GetChequeTypesListener listener;

    public GetChequeTypesModel(GetChequeTypesListener listener) {
        this.listener = listener;
    }


    public void getChequeTypes(BaseInput input) {

        // Only the input's extended properties go into the body; no other input field is sent.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());

        final HashMap<String, String> finalExtraHeaders = mergeMaps(null, input.getCustomExtraHeaders());

        // This call passes true as the second argument of createWithCallback, where most requests
        // in this document pass false.
        NetworkService.getInstance().createWithCallback(finalExtraHeaders, true, service -> {
            Call<ResponseChequeTypes> call = service.getChequeTypes(request);
            // This instance is the callback, so results come back through the two overrides below.
            executeTask(input.getComponentTag(), call, GetChequeTypesModel.this);
        });
    }

    @Override
    public void onTaskSuccess(Call<ResponseChequeTypes> call, Response<ResponseChequeTypes> response) {
        listener.onGetChequeTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String code, ErrorObj errorObj) {
        listener.onGetChequeTypesFailed(code, errorObj);
    }

    public interface GetChequeTypesListener {
        void onGetChequeTypesSuccess(Response<ResponseChequeTypes> response);
        void onGetChequeTypesFailed(String code, ErrorObj errorObj);
    }
}
