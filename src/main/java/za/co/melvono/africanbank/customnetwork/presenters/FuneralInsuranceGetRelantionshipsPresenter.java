/*
 * Fetches funeral-insurance relationship options through FuneralInsuranceRelationshipsModel and
 * reports them to the view, with the presenter as listener.
 * requestFuneralInsuranceGetRelantionships records the id, shows loading, and starts
 * fetchFuneralRelationships. onRelationshipsFailed and onRelationshipsLoaded hide loading when
 * existPendingTasks is false for the recorded id. They then pass on the error or the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceRelationshipsModel;

import app.view.callbacks.FuneralInsuranceRelationshipsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetRelantionships;

@InjectViewState
public class FuneralInsuranceGetRelantionshipsPresenter extends BasePresenter<FuneralInsuranceRelationshipsView> implements FuneralInsuranceRelationshipsModel.Listener {

    /**
     * Overwritten by each request, so both listener methods check the latest id. It is null until
     * the first request.
     */
    public Integer requestId;

    public void requestFuneralInsuranceGetRelantionships(final int requestId) {
        FuneralInsuranceRelationshipsModel model = new FuneralInsuranceRelationshipsModel(this);
        this.requestId = requestId;
        // Loading is shown only when existPendingTasks is false for this id, checked before the
        // fetch.
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.fetchFuneralRelationships(requestId, false, null);
    }

    @Override
    public void onRelationshipsFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFuneralInsuranceRelationshipsError(msg, error);
    }

    @Override
    public void onRelationshipsLoaded(Response<ResponseFuneralInsuranceGetRelantionships> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // A null response and a null body, as Retrofit yields for a non-2xx reply, both reach the
        // view as null.
        if (response != null) {
            getViewState().onFuneralInsuranceRelationshipsReceived(response.body());
        } else {
            getViewState().onFuneralInsuranceRelationshipsReceived(null);
        }
    }
}
