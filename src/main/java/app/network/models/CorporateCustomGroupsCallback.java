/*
 * Delivers the result of a corporate custom groups request to the customGroupsListener of the
 * given CorporateGroupsModel. Success forwards the full Retrofit Response; failure forwards the
 * error text and object.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;

import retrofit2.Call;
import retrofit2.Response;

public final class CorporateCustomGroupsCallback implements BaseModel.BaseModelInterface<ResponseCorporateCustomGroups> {

    public final CorporateGroupsModel model;

    public CorporateCustomGroupsCallback(CorporateGroupsModel model) {
        this.model = model;
    }
    @Override
    public void onTaskSuccess(Call<ResponseCorporateCustomGroups> call, Response<ResponseCorporateCustomGroups> response) {
        // The listener is looked up on the model at each callback, so it must be non-null when the
        // response arrives.
        model.customGroupsListener.onGetCorporateCustomGroupsSuccess(response);
    }

    @Override
    public void onTaskFailed(String error, ErrorObj errorObj) {
        model.customGroupsListener.onGetCorporateCustomGroupsFailed(error, errorObj);
    }
}
