/*
 * Sends the bio-id application update and reports back to the view. Unlike presenters that
 * implement the listener themselves, this one passes the callback field to a new
 * BioIdApplicationUpdateModel. updateBioId stores the request code and shows loading if nothing is
 * pending under it; each callback hides loading only when nothing remains pending under the stored
 * code, then forwards the result or error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import views.BioIdApplicationUpdateView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import models.BioIdApplicationUpdateModel;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

@InjectViewState
public class BioIdApplicationUpdatePresenter extends BasePresenter<BioIdApplicationUpdateView> {

    public BioIdApplicationUpdatePresenter() {
    }

    /**
     * Code of the newest updateBioId call; overwritten per call, so callbacks read whichever code
     * was stored last.
     */
    public Integer pendingRequestId;

    /**
     * Anonymous listener that reaches the presenter's getViewState and pendingRequestId, so it
     * always acts on this presenter's current state.
     */
    public final BioIdApplicationUpdateModel.BioIdApplicationUpdateListener callback = new BioIdApplicationUpdateModel.BioIdApplicationUpdateListener() {
        @Override
        public void onBioIdApplicationUpdateError(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(pendingRequestId))
                getViewState().hideLoading();
            getViewState().onBioIdApplicationUpdateFailed(message, error);
        }

        @Override
        public void onBioIdApplicationUpdateResponse(Response<ResponseBioIdUpdate> response) {
            if (!BaseModel.existPendingTasks(pendingRequestId))
                getViewState().hideLoading();
            // A null response and a Retrofit response without a body both arrive as success with
            // null.
            if (response != null)
                getViewState().onBioIdApplicationUpdateSuccess(response.body());
            else
                getViewState().onBioIdApplicationUpdateSuccess(null);
        }
    };

    public void updateBioId(int requestCode, RequestBioIdUpdate requestObject) {
        BioIdApplicationUpdateModel request = new BioIdApplicationUpdateModel(callback);
        // Stored before sendRequest so the callback compares against this request's code.
        pendingRequestId = requestCode;
        if (!BaseModel.existPendingTasks(requestCode))
            getViewState().showLoading();
        request.sendRequest(requestCode, false, null, requestObject);
    }
}
