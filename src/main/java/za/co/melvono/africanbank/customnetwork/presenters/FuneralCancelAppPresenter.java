/*
 * Sends a funeral-cancel-application request through FuneralCancelAppModel, with the presenter as
 * listener. requestFuneralCancelApp records the id, shows loading when nothing is pending for it,
 * and starts the fetch. The two listener methods hide loading under the same pending-task check.
 * They then call the view's error method or its success method with the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralCancelAppModel;

import app.view.callbacks.FuneralCancelAppView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;

@InjectViewState
public class FuneralCancelAppPresenter extends BasePresenter<FuneralCancelAppView> implements FuneralCancelAppModel.Listener {

    /**
     * Overwritten by every request, so the listener methods always test the newest id. It is null
     * before any request.
     */
    public Integer requestId;

    public void requestFuneralCancelApp(final int requestId, RequestFuneralCancelApp request) {
        FuneralCancelAppModel model = new FuneralCancelAppModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // The id is stored and loading shown before this call, so a reply cannot reach the
        // listener before the id is set.
        model.fetch(requestId, false, null, request);
    }

    @Override
    public void onFuneralCancelAppError(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFuneralCancelAppError(msg, error);
    }

    @Override
    public void onFuneralCancelAppResponse(Response<ResponseFuneralCancelApp> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // On success the view gets response.body(), which Retrofit leaves null for non-2xx
        // replies. If the response itself is null, the view gets null too.
        if (response != null) {
            getViewState().onFuneralCancelAppSuccess(response.body());
        } else {
            getViewState().onFuneralCancelAppSuccess(null);
        }
    }
}
