/*
 * Adapts the result of a corporate groups request to the OperationsFilterModel's listener,
 * relaying the failure message and error object, or the Retrofit response, without inspecting
 * them.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseCorporateGroups;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Forwards the corporate groups result to corporateGroupsListener of OperationsFilterModel, which
 * must be set before the request completes.
 */
public final class CorporateGroupsCallback implements BaseModel.BaseModelInterface<ResponseCorporateGroups> {

    /**
     * The model is kept rather than the listener, so the listener is looked up at the moment each
     * result arrives.
     */
    public final OperationsFilterModel corporateGroupsModel;

    public CorporateGroupsCallback(OperationsFilterModel corporateGroupsModel) {
        this.corporateGroupsModel = corporateGroupsModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        corporateGroupsModel.corporateGroupsListener.onGetCorporateGroupsListenerFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCorporateGroups> call, Response<ResponseCorporateGroups> response) {
        // The response body is not checked here, unlike in ChallengeCallback.
        corporateGroupsModel.corporateGroupsListener.onGetCorporateGroupsListenerSuccess(response);
    }
}
