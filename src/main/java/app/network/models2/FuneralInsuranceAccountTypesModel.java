/*
 * Loads the funeral insurance account types. fetchFuneralInsuranceAccountTypes creates a
 * ServiceApi through NetworkService with the given headers and cookie choice. The callback passes
 * that service to requestFuneralInsuranceAccountTypes, which runs the call through executeTask and
 * names this model as the callback interface. The result reaches the listener through the two
 * overrides.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceAccountTypes;

public class FuneralInsuranceAccountTypesModel extends BaseModel<ResponseFuneralInsuranceAccountTypes> implements BaseModel.BaseModelInterface<ResponseFuneralInsuranceAccountTypes> {

    public final FuneralInsuranceAccountTypesListener listener;

    public interface FuneralInsuranceAccountTypesListener
    {
        void onFuneralInsuranceAccountTypesLoaded(Response<ResponseFuneralInsuranceAccountTypes> response);
        void onFuneralInsuranceAccountTypesFailed(String errorMessage, ErrorObj errorObj);
    }

    public FuneralInsuranceAccountTypesModel(FuneralInsuranceAccountTypesListener listener)
    {
        this.listener = listener;
    }

    public void fetchFuneralInsuranceAccountTypes (final int taskId, boolean withCookies, HashMap<String, String> headers)
    {
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, service -> requestFuneralInsuranceAccountTypes(taskId, service));
    }

    /**
     * No request object is taken, because getFuneralInsuranceAccountTypes has no parameters. The
     * headers and cookie flag given to the fetch method are the only per-call inputs.
     */
    public final void requestFuneralInsuranceAccountTypes (int taskId, ServiceApi service)
    {
        Call<ResponseFuneralInsuranceAccountTypes> requestCall = service.getFuneralInsuranceAccountTypes();
        executeTask(taskId, requestCall, this);
    }


    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onFuneralInsuranceAccountTypesFailed(errorMessage, errorObj);
    }

    /**
     * The full Response is handed on rather than only its body, and the Call itself is not passed
     * along.
     */
    @Override
    public void onTaskSuccess(Call<ResponseFuneralInsuranceAccountTypes> call, Response<ResponseFuneralInsuranceAccountTypes> response) {
        listener.onFuneralInsuranceAccountTypesLoaded(response);
    }
}
