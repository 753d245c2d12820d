/*
 * Runs the close-offer request and relays its outcome to the view. closeOffer remembers the
 * request code, shows loading if nothing is pending under that code, and sends through a new
 * ApplyBankOfferCloseModel with this presenter as listener. The error and response callbacks hide
 * loading only once no task is pending under the remembered code, then report failure or success.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import views.ApplyBankOfferCloseView;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import com.obledor.android.core.features.models.BaseModel;

import models.ApplyBankOfferCloseModel;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferClose;

@InjectViewState
public class ApplyBankOfferClosePresenter extends BasePresenter<ApplyBankOfferCloseView> implements ApplyBankOfferCloseModel.ApplyBankOfferCloseListener {

    /**
     * Holds only the most recent closeOffer code; a second call replaces it, so callbacks of the
     * first request test the second code.
     */
    public Integer pendingRequestId;

    public ApplyBankOfferClosePresenter() {
    }

    @Override
    public void onApplyBankOfferCloseError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        getViewState().onGetApplyBankOfferCloseFailed(message, error);
    }


    @Override
    public void onApplyBankOfferCloseResponse(Response<ResponseApplyBankOfferClose> response) {
        if (!BaseModel.existPendingTasks(pendingRequestId))
            getViewState().hideLoading();
        // Both a null response and a Retrofit response with no body reach the view as success with
        // null, so the view must handle it.
        if (response != null)
            getViewState().onGetApplyBankOfferCloseSuccess(response.body());
        else
            getViewState().onGetApplyBankOfferCloseSuccess(null);
    }

    public void closeOffer(int requestCode, RequestApplyBankOfferClose requestObject) {
        ApplyBankOfferCloseModel request = new ApplyBankOfferCloseModel(this);
        // Set before the request goes out so the callbacks, whenever they run, check this code.
        pendingRequestId = requestCode;
        if (!BaseModel.existPendingTasks(requestCode))
            getViewState().showLoading();
        request.sendRequest(requestCode, false, null, requestObject);
    }
}
