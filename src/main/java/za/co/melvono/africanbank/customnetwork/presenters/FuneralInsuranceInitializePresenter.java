/*
 * Starts funeral-insurance initialization for a Moxy view, with the presenter serving as the
 * request callback. initialize records the id and shows loading unless BaseModel reports pending
 * tasks for it. It then executes a FuneralInsuranceInitializeRequest carrying the body. Each
 * callback hides loading under the same pending-task condition, then calls onInitializeSuccess or
 * onInitializeFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import ao.FuneralInsuranceInitializeMvpView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import xn.FuneralInsuranceInitializeRequest;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceInitialize;

@InjectViewState
public class FuneralInsuranceInitializePresenter extends BasePresenter<FuneralInsuranceInitializeMvpView> implements FuneralInsuranceInitializeRequest.Callback {

    /**
     * Id from the last initialize call, reused by both callbacks.
     */
    public Integer requestId;

    public void initialize(int requestId, RequestFuneralInsuranceInitialize body) {
        FuneralInsuranceInitializeRequest request = new FuneralInsuranceInitializeRequest(this);
        // Set before execute so that the callbacks read this request's id.
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        request.execute(requestId, false, null, body);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj e) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onInitializeFailed(errorMessage, e);
    }

    @Override
    public void onSuccess(Response<ResponseFuneralInsuranceInitialize> response) {
        Integer requestId = this.requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on as success with null, so the view must handle an absent
        // body.
        if (response != null)
            getViewState().onInitializeSuccess(response.body());
        else
            getViewState().onInitializeSuccess(null);
    }
}
