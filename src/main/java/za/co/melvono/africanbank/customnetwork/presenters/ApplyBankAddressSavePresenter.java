/*
 * Drives the address-save request. saveAddress stores the request code, shows loading when no task
 * is pending under it, and sends the request through a new ApplyBankAddressSaveModel that calls
 * this presenter back. Each callback hides loading only when no task remains pending under the
 * stored code, then forwards the result or error to the view state.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import views.ApplyBankAddressSaveView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import models.ApplyBankAddressSaveModel;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankAddressSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankAddressSave;

@InjectViewState
public class ApplyBankAddressSavePresenter extends BasePresenter<ApplyBankAddressSaveView> implements ApplyBankAddressSaveModel.ApplyBankAddressSaveListener {

    /**
     * Code of the latest saveAddress call; each call overwrites it, so callbacks from an earlier
     * request still running check the newest code.
     */
    public Integer pendingRequestId;

    public ApplyBankAddressSavePresenter() {
    }

    @Override
    public void onApplyBankAddressSaveResponse(Response<ResponseApplyBankAddressSave> response) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // A null response and a Retrofit response without a body both arrive as a success carrying
        // null, so the view must accept null.
        if(response!=null)
            getViewState().onGetApplyBankAddressSaveSuccess(response.body());
        else
            getViewState().onGetApplyBankAddressSaveSuccess(null);
    }

    @Override
    public void onApplyBankAddressSaveError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onGetApplyBankAddressSaveFailed(message,error);
    }

    public void saveAddress(int requestCode, RequestApplyBankAddressSave requestObject) {
        ApplyBankAddressSaveModel request = new ApplyBankAddressSaveModel(this);
        // Stored before sendRequest so both callbacks compare against this request's code.
        pendingRequestId = requestCode;
        if(!BaseModel.existPendingTasks(requestCode))
            getViewState().showLoading();
        request.sendRequest(requestCode, false, null, requestObject);
    }
}
