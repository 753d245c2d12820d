/*
 * Sends two alert-customer-data requests, a fetch and an insert, through the shared network
 * service and routes each result towards a listener kept on this model. Each public method builds
 * its request from the input and merges the input's extra headers. Once the service hands back an
 * API object, it creates the retrofit call and passes it to executeTask together with a
 * per-operation callback object that receives this model. Each constructor sets one listener field
 * and leaves the other null, so an instance is prepared for the operation whose listener it was
 * built with.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.generalSettings.InsertAlertCustomerDataInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generalSettings.RequestInsertAlertCustomerData;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.generalSettings.ResponseAlertCustomerData;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertCustomerDataModel extends BaseModel {

    /**
     * Set only by the get-listener constructor; it stays null when the insert constructor is used,
     * and the insert listener below is null otherwise.
     */
    public GetAlertCustomerDataListener alertDataListener;
    public InsertAlertCustomerDataListener insertListener;

    public AlertCustomerDataModel(InsertAlertCustomerDataListener listener) {
        insertListener = listener;
    }

    public AlertCustomerDataModel(GetAlertCustomerDataListener listener) {
        alertDataListener = listener;
    }

    /**
     * Provides the customer data of the alerts feature
     *
     * @param input the {@link BaseInput} used for this operation
     */
    public final void fetchAlertCustomerData(BaseInput input) {
        // The callback is given this model as its host rather than a listener, as the callback
        // classes in this package take their hosts.
        final AlertCustomerDataCallback callback = new AlertCustomerDataCallback(AlertCustomerDataModel.this);

        // An empty request: only the input's extended properties travel with it.
        final RequestEmpty extendedRequest = new RequestEmpty(input.getExtendedProperties());

        // No base header map is passed, so only the input's custom extra headers go into the
        // merge.
        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            Call<ResponseAlertCustomerData> fetchUrlCall = apiService.getAlertCustomerData(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    /**
     * Insert alert customer data
     * @param input the {@link InsertAlertCustomerDataInput} used for this operation
     *
     */
    public final void insertAlertCustomerData(InsertAlertCustomerDataInput input) {
        final InsertAlertCustomerDataCallback callback = new InsertAlertCustomerDataCallback(AlertCustomerDataModel.this);

        // The customer id is taken from the session singleton at the moment of the call, not from
        // the input, so it reflects whichever session is current when this runs.
        final RequestInsertAlertCustomerData extendedRequest = new RequestInsertAlertCustomerData(input.getExtendedProperties(), input.getCulture(), SessionInformation.getSingleton().getCustomerId());

        HashMap map = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(map, false, apiService -> {
            // The result type is the plain ResponseGeneric, the same type the insert listener's
            // success method receives.
            Call<ResponseGeneric> fetchUrlCall = apiService.insertAlertCustomerData(extendedRequest);
            executeTask(input.getComponentTag(), fetchUrlCall, callback);
        });
    }

    public interface GetAlertCustomerDataListener {
        void onGetAlertCustomerDataSuccess(Response<ResponseAlertCustomerData> response);

        void onGetAlertCustomerDataFailed(String errorMessage, ErrorObj error);
    }

    public interface InsertAlertCustomerDataListener {
        void onInsertAlertCustomerDataSuccess(Response<ResponseGeneric> response);

        void onInsertAlertCustomerDataFailed(String errorMessage, ErrorObj error);
    }
}
