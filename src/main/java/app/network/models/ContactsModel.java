/*
 * Fetches contacts content for a ContactsListener. getContacts sends an empty request that carries
 * only the input's extended properties, with the input's custom extra headers merged in. It hands
 * the Retrofit call to executeTask inside the NetworkService callback, and a ContactsCallback
 * bound to this model routes the response or error back.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class ContactsModel extends BaseModel {

    public final ContactsListener listener;

    public ContactsModel(ContactsListener listener) {
        this.listener = listener;
    }

    /**
     * Any BaseInput works here, since only its extended properties, extra headers and component
     * tag are read.
     */
    public void getContacts(BaseInput input) {
        BaseModelInterface<ResponseContentGroup> callback = new ContactsCallback(this);

        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap headers = BaseModel.mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, true, obj -> {
            Call<ResponseContentGroup> operationCall = obj.getContacts(request);
            executeTask(input.getComponentTag(), operationCall, callback);
        });
    }

    public interface ContactsListener {
        void onGetContactsSuccess(Response<ResponseContentGroup> response);

        void onGetContactsFailed(String message, ErrorObj errorObj);
    }
}
