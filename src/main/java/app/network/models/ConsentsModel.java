/*
 * Reads the consent list, reads the consent options, and inserts or updates consents through the
 * web service, each reporting to its own listener type. Each constructor takes one listener and
 * sets only the matching field, so a model built for one operation leaves the other three
 * listeners null. Every request method follows the same steps: build the request from the input,
 * merge the input's extra headers, and once NetworkService supplies the service, create the call
 * and queue it with executeTask. The callback passed to executeTask holds this model.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.consents.GetConsentsInput;
import com.obledor.android.core.model.input.consents.ManageConsentsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.consents.RequestConsents;
import com.obledor.android.core.model.network.request.consents.RequestManageConsents;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.consents.ResponseConsents;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This model implements the requests to the WebService for getting, inserting and updating consents.
 */
public final class ConsentsModel extends BaseModel {

    /**
     * These fields are public and not final; each is set only by the constructor that takes its
     * listener type.
     */
    public GetConsentsListener getConsentsListener;
    public GetUserConsentsListener getUserConsentsListener;
    public InsertConsentsListener insertConsentsListener;
    public UpdateConsentsListener updateConsentsListener;

    /**
     * There is one constructor per listener type, and the compiler picks it by the argument's
     * static type. An argument whose type implements more than one of these interfaces will not
     * compile without a cast.
     */
    public ConsentsModel(GetConsentsListener listener) {
        getConsentsListener = listener;
    }

    public ConsentsModel(GetUserConsentsListener listener) {
        getUserConsentsListener = listener;
    }

    public ConsentsModel (InsertConsentsListener listener) {
        insertConsentsListener = listener;
    }

    public ConsentsModel(UpdateConsentsListener listener) {
        updateConsentsListener = listener;
    }


    /**
     * Builds a get consents request: the logged-in variant if a user is logged in, otherwise the unlogged one.
     *
     * @param input input parameters defined at {@link GetConsentsInput} required for making the get consents request.
     */
    public void getConsents(GetConsentsInput input) {
        // The callback is built before the service is requested and is captured by the lambda
        // below.
        ConsentsCallback callback = new ConsentsCallback(this);
        RequestConsents request = new RequestConsents(input.getExtendedProperties(), input.getDefaultArea());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            // The login check runs inside the lambda, so it reflects the session when the service
            // is delivered, not when getConsents was called. A logged-in user gets getConsents and
            // anyone else gets getPublicConsents; both return ResponseConsents.
            Call<ResponseConsents> call = SessionInformation.getSingleton().isUserLogged() ? service.getConsents(request) : service.getPublicConsents(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Sends an empty request that carries only the extended properties. Unlike getConsents, it
     * always uses the getUserConsents endpoint, whatever the login state, and reports through a
     * UserConsentsCallback.
     */
    public void getConsentsOptions(BaseInput input) {
        UserConsentsCallback callback = new UserConsentsCallback(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseConsents> call = service.getUserConsents(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Builds the same RequestManageConsents as insertConsents from the consents, file name,
     * document data in raw and Base64 form, and content type. Only the endpoint and the callback
     * differ.
     */
    public void updateConsents (ManageConsentsInput input) {
        UpdateConsentsCallback callback = new UpdateConsentsCallback(this);
        RequestManageConsents request = new RequestManageConsents(input.getExtendedProperties(), input.getConsents(), input.getFileName(), input.getDocumentData(), input.getDocumentDataBase64String(), input.getContentType());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseGeneric> call = service.updateConsent(request);
            executeTask(input.getComponentTag(), call, callback);
        });
    }

    /**
     * Sends the same request as updateConsents, but to insertConsent and with an
     * InsertConsentsCallback.
     */
    public void insertConsents (ManageConsentsInput input) {
        InsertConsentsCallback callback = new InsertConsentsCallback(this);
        RequestManageConsents request = new RequestManageConsents(input.getExtendedProperties(), input.getConsents(), input.getFileName(), input.getDocumentData(), input.getDocumentDataBase64String(), input.getContentType());
        HashMap<String, String> customHeaders = mergeMaps(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(customHeaders, false, service -> {
            Call<ResponseGeneric> call = service.insertConsent(request);
            executeTask(input.getComponentTag(), call,callback);
        });
    }



    /**
     * Its result type is shared by the logged-in and the public consents calls made in
     * getConsents.
     */
    public interface GetConsentsListener {
        void onGetConsentsSuccess(Response<ResponseConsents> response);

        void onGetConsentsFailed(String message, ErrorObj errorObj);
    }

    public interface GetUserConsentsListener {
        void onGetUserConsentsSuccess(Response<ResponseConsents> response);

        void onGetUserConsentsFailed(String message, ErrorObj errorObj);
    }

    public interface InsertConsentsListener {
        void onInsertConsentsSuccess(Response<ResponseGeneric> response);

        void onInsertConsentsFailed(String message, ErrorObj errorObj);
    }

    public interface UpdateConsentsListener {
        void onUpdateConsentsSuccess(Response<ResponseGeneric> response);

        void onUpdateConsentsFailed(String message, ErrorObj errorObj);
    }

}
