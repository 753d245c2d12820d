/*
 * Forwards the outcome of a contacts task, typed as ResponseContentGroup, to the listener on a
 * ContactsModel. A failure keeps its message and ErrorObj, and a success passes the Retrofit
 * Response on whole, without checking for a null body.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import retrofit2.Call;
import retrofit2.Response;

public final class ContactsCallback implements BaseModel.BaseModelInterface<ResponseContentGroup> {
    /**
     * owner.listener is read at each callback, so it must be set when the result comes back.
     */
    public final ContactsModel owner;

    public ContactsCallback(ContactsModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onTaskFailed(final String message, final ErrorObj error) {
        owner.listener.onGetContactsFailed(message, error);
    }

    @Override
    public final void onTaskSuccess(Call<ResponseContentGroup> call, final Response<ResponseContentGroup> response) {
        owner.listener.onGetContactsSuccess(response);
    }

}
