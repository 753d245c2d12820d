/*
 * Presenter for the bio-id update request, acting as its own listener. updateBioId records the
 * request code, shows loading when nothing is pending under it, and sends through a new
 * BioIdUpdateModel. Each callback hides loading only once nothing is pending under the recorded
 * code, then reports failure or success to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import views.BioIdUpdateView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import models.BioIdUpdateModel;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdUpdate;

@InjectViewState
public class BioIdUpdatePresenter extends BasePresenter<BioIdUpdateView> implements BioIdUpdateModel.BioIdUpdateListener {

    /**
     * Replaced on each updateBioId call, so callbacks of an older request check the newest code.
     */
    public Integer pendingRequestId;

    public BioIdUpdatePresenter() {
    }

    @Override
    public void onBioIdUpdateError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onBioIdUpdateFailed(message, error);
    }

    @Override
    public void onBioIdUpdateResponse(Response<ResponseBioIdUpdate> response) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // Null response and a Retrofit response lacking a body both reach the view as success with
        // null.
        if (response != null)
            getViewState().onBioIdUpdateSuccess(response.body());
        else
            getViewState().onBioIdUpdateSuccess(null);
    }

    public void updateBioId(int requestCode, RequestBioIdUpdate requestObject) {
        BioIdUpdateModel request = new BioIdUpdateModel(this);
        pendingRequestId = requestCode;
        if (!BaseModel.existPendingTasks(requestCode))
            getViewState().showLoading();
        request.sendRequest(requestCode, false, null, requestObject);
    }
}
