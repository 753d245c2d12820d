/*
 * Runs getParametersProductDescription on a ServiceApi rather than a BankingApi, inside
 * BaseModel's task flow. fetchDescription asks NetworkService for a service, passing the session's
 * project endpoint, and requestDescription submits the argument-free Call under taskCode. The
 * overrides relay failure or success to the Callback declared at the end of the class.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseParametersProductDescription;

/**
 * Fetches the product description parameters (the staff and non-staff product lists) from the
 * session's endpoint and hands the outcome to the callback.
 */
public class ParametersProductDescriptionModel extends BaseModel<ResponseParametersProductDescription>
        implements BaseModel.BaseModelInterface<ResponseParametersProductDescription> {

    public final Callback callback;

    public ParametersProductDescriptionModel(Callback callback) {
        this.callback = callback;
    }

    public void fetchDescription(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint) {
        // The HashMap named customUrlEndpoint fills the slot other models fill with headers, and
        // hostValidation fills the boolean slot. The project endpoint is read from
        // SessionInformation on each call.
        NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class,
                SessionInformation.getSingleton().getProjectEndpoint(), service -> requestDescription(taskCode, service));
    }

    public final void requestDescription(final int taskCode, final ServiceApi service) {
        // this is given as the interface, so results come back through the overrides below.
        executeTask(taskCode, service.getParametersProductDescription(), this);
    }

    @Override
    public void onTaskFailed(String msg, ErrorObj error) {
        callback.onDescriptionFailure(msg, error);
    }

    @Override
    public void onTaskSuccess(Call<ResponseParametersProductDescription> call, Response<ResponseParametersProductDescription> response) {
        // Forwards the raw Response and drops the Call.
        callback.onDescriptionSuccess(response);
    }

    public interface Callback {
        void onDescriptionSuccess(Response<ResponseParametersProductDescription> response);

        void onDescriptionFailure(String msg, ErrorObj error);
    }
}
