/*
 * Sends a continue request for the BioId step through BioIdContinueModel and forwards the outcome
 * to the view state. continueBioId stores the requestId, shows loading when nothing for that id is
 * pending, and calls fetch. The model reports back through onBioIdContinueSuccess or
 * onBioIdContinueFailure, and each of these hides loading once no pending task remains.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BioIdContinueModel;

import app.view.callbacks.BioIdContinueView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBioIdContinue;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBioIdContinue;

@InjectViewState
public class BioIdContinuePresent extends BasePresenter<BioIdContinueView> implements BioIdContinueModel.BioIdContinueListener {

    /**
     * Shared by the start call and both callbacks; each call overwrites it.
     */
    public Integer requestId;

    public void continueBioId(int requestId, RequestBioIdContinue requestBioIdContinue){

        BioIdContinueModel model = new BioIdContinueModel(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        // Sent with null headers and a false flag.
        model.fetch(requestId, false, null, requestBioIdContinue);
    }

    @Override
    public void onBioIdContinueSuccess(Response<ResponseBioIdContinue> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null response reaches the view as a null body rather than as a failure.
        if (response != null){
            getViewState().onBioIdContinueReceived(response.body());
        } else {
            getViewState().onBioIdContinueReceived(null);
        }
    }

    @Override
    public void onBioIdContinueFailure(String errorMessage, ErrorObj errorCause) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onBioIdContinueFailed(errorMessage, errorCause);
    }
}
