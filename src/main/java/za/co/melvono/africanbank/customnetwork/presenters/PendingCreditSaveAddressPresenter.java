/*
 * Runs the save-address request for a pending credit task. sendSaveAddress stores the task id, may
 * show loading, and passes the request to a fresh PendingCreditSaveAddressModel. That model
 * reports back through onPendingCreditSaveAddressLoaded or onError. Both callbacks check the
 * stored id to decide on hiding loading, then pass the outcome to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditSaveAddressModel;

import app.view.callbacks.PendingCreditSaveAddressView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditSaveAddress;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditSaveAddress;

@InjectViewState
public class PendingCreditSaveAddressPresenter extends BasePresenter<PendingCreditSaveAddressView> implements PendingCreditSaveAddressModel.PendingCreditSaveAddressListener {


    /**
     * Written by sendSaveAddress and read by both callbacks. It is null until the first send, and
     * a second send replaces it for any result still on its way.
     */
    public Integer pendingTaskId;

    public void sendSaveAddress(int pendingTaskId, RequestPendingCreditSaveAddress requestCreditSaveAddress) {
        PendingCreditSaveAddressModel model = new PendingCreditSaveAddressModel(this);
        this.pendingTaskId = pendingTaskId;
        // Loading is shown only when BaseModel.existPendingTasks is false for this id. The
        // callbacks hide it under the same test.
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().showLoading();
        }
        model.fetchPendingCreditSaveAddress(pendingTaskId, false, null, requestCreditSaveAddress);
    }

    @Override
    public void onPendingCreditSaveAddressLoaded(Response<ResponsePendingCreditSaveAddress> enquiryAddress) {
        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }
        // A null Response reaches the view as null. Otherwise body() is passed on, which Retrofit
        // also leaves null for an unsuccessful HTTP status.
        if (enquiryAddress != null) {
        getViewState().onResponseReceived(enquiryAddress.body());
        } else {
            getViewState().onResponseReceived(null);
        }

    }

    @Override
    public void onError(String stringResponse, ErrorObj error) {

        if(!BaseModel.existPendingTasks(pendingTaskId)){
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed7(stringResponse,error);
    }
}
