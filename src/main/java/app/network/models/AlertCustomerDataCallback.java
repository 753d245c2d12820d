/*
 * Forwards the outcome of a customer alert data request to the alertDataListener of an
 * AlertCustomerDataModel: a failure goes to its failed method with the message and error object,
 * and a success goes to its success method with the full Retrofit Response.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generalSettings.ResponseAlertCustomerData;

import retrofit2.Call;
import retrofit2.Response;

public final class AlertCustomerDataCallback implements BaseModel.BaseModelInterface<ResponseAlertCustomerData> {

    public final AlertCustomerDataModel model;

    public AlertCustomerDataCallback(AlertCustomerDataModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        model.alertDataListener.onGetAlertCustomerDataFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseAlertCustomerData> call, Response<ResponseAlertCustomerData> responseValue) {
        // Only the Response is passed on and the Call is dropped; the listener is read from the
        // model when the result arrives.
        model.alertDataListener.onGetAlertCustomerDataSuccess(responseValue);
    }
}
