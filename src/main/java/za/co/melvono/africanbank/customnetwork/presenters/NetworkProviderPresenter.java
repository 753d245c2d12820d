/*
 * Loads network providers for a Moxy view. loadProviders makes a ProvidersModel with this
 * presenter as listener, stores the request id and fetches. It shows loading when
 * BaseModel.existPendingTasks is false for that id. onProvidersSuccess and onProvidersFailure hide
 * loading under the same check, then pass on the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.ProvidersModel;

import app.view.callbacks.ProvidersView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProviders;

@InjectViewState
public class NetworkProviderPresenter extends BasePresenter<ProvidersView> implements ProvidersModel.ProvidersListener {

    public Integer requestId;

    @Override
    public void onProvidersFailure(String message, ErrorObj obj) {
        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onProvidersError(message, obj);
    }
    public void loadProviders(int requestId) {
        ProvidersModel model = new ProvidersModel(this);
        this.requestId = requestId;

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }

        // The second argument is true here, where the money-send presenters pass false; what it
        // changes is up to ProvidersModel.
        model.fetch(requestId, true, null);
    }
    @Override
    public void onProvidersSuccess(Response<ResponseProviders> response) {

        if(!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onProvidersSuccess(response.body());
        } else {
            // A null response still reaches onProvidersSuccess, as a null body.
            getViewState().onProvidersSuccess(null);
        }
    }



}
