/*
 * Bridges BaseModel's task result for inserting alert customer data to the owning
 * AlertCustomerDataModel. It forwards the error pair or the ResponseGeneric response to the
 * owner's insertListener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

public final class InsertAlertCustomerDataCallback implements BaseModel.BaseModelInterface<ResponseGeneric> {
    /**
     * The owner's insertListener is read at callback time, not captured when this object is built.
     */
    public final AlertCustomerDataModel owner;

    public InsertAlertCustomerDataCallback(AlertCustomerDataModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(String errorMessage, ErrorObj errorMessageObj) {
        this.owner.insertListener.onInsertAlertCustomerDataFailed(errorMessage, errorMessageObj);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // Only the response is passed on; the call argument is not used.
        this.owner.insertListener.onInsertAlertCustomerDataSuccess(response);
    }
}
