/*
 * Sends a funeral summary request and passes its result to the view. submitFuneralSummary stores
 * the id, shows loading unless tasks with that id are already pending, and starts a fresh
 * FuneralSummaryModel that reports back to this presenter. onSuccess and onFailed then hide
 * loading once nothing with that id is pending, and forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralSummaryModel;

import app.view.callbacks.FuneralSummaryView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralSummary;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralSummary;

@InjectViewState
public class FuneralSummaryPresenter extends BasePresenter<FuneralSummaryView> implements FuneralSummaryModel.FuneralSummaryListener {

    /**
     * Set on every submit and read by both callbacks, so it holds only the most recent id.
     */
    public Integer requestId;

    public void submitFuneralSummary(int requestId, RequestFuneralSummary requestObj) {
        FuneralSummaryModel model = new FuneralSummaryModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        model.startRequest(requestId, false, null, requestObj);
    }

    @Override
    public void onFailed(String error, ErrorObj dataError) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFuneralSummaryFailed(error, dataError);
    }

    @Override
    public void onSuccess(Response<ResponseFuneralSummary> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A missing Response still reaches the view, as null; Retrofit's body() is null for
        // non-2xx replies too.
        if (response != null) {
            getViewState().onFuneralSummaryReceived(response.body());
        } else {
            getViewState().onFuneralSummaryReceived(null);
        }
    }
}
