/*
 * Loads a value-added brochure and shows the result. loadBrochure stores the request id, may show
 * loading, and calls fetchBrochure on a new ValueAddedBrochureModel that uses this presenter as
 * its callback. onSuccess forwards the response body, or null, and onFailure forwards the error.
 * Both first hide loading when nothing is pending for the stored id.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ValueAddedBrochureModel;

import app.view.callbacks.ValueAddedBrochureView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedBrochure;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedBrochure;

@InjectViewState
public class ValueAddedBrochurePresenter
        extends BasePresenter<ValueAddedBrochureView>
        implements ValueAddedBrochureModel.ValueAddedBrochureCallback {

    /**
     * Set by loadBrochure and read by both callbacks; a second load replaces the first id.
     */
    public Integer pendingRequestId;

    public ValueAddedBrochurePresenter() {
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        // Loading is hidden only once BaseModel reports no pending tasks for the stored id.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        getViewState().onValueAddedBrochureFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseValueAddedBrochure> response) {
        // Applies the same check as the failure path before delivering data.
        if (!BaseModel.existPendingTasks(pendingRequestId)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as a null body rather than being skipped.
        if (response != null)
            getViewState().onValueAddedBrochureReceived(response.body());
        else
            getViewState().onValueAddedBrochureReceived(null);

    }

    public void loadBrochure(int requestId, RequestValueAddedBrochure brochureRequest) {
        ValueAddedBrochureModel brochureModel = new ValueAddedBrochureModel(this);

        pendingRequestId = requestId;
        // The id is stored before the check, so the callbacks test the same id that gates
        // showLoading here.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        brochureModel.fetchBrochure(requestId, false, null, brochureRequest);
    }

}
