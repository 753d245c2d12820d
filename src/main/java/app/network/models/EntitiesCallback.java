/*
 * Hands the result of a ResponseEntities task to the listener of the owning EntitiesModel. A
 * success goes on as the whole Retrofit Response, and a failure keeps its message and ErrorObj.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.entities.ResponseEntities;

import retrofit2.Call;
import retrofit2.Response;

public final class EntitiesCallback implements BaseModel.BaseModelInterface<ResponseEntities> {
    public final EntitiesModel owner;

    public EntitiesCallback(EntitiesModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onGetEntitiesModelFailed(message,error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseEntities> call, final Response<ResponseEntities> response) {
        // No check on the body is made here; a null body reaches the listener's success method.
        owner.listener.onGetEntitiesModelSuccess(response);
    }

}
