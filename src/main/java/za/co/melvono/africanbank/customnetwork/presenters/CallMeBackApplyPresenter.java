/*
 * Submits a call-me-back application and shows the outcome on CallMeBackApplyView.
 * submitCallMeBackApply stores the id and may show loading. It then passes the caller's request
 * unchanged to sendRequest on a new CallMeBackApplyModel, which calls back
 * onCallMeBackApplyResponse or onCallMeBackApplyFailed. Each step checks
 * BaseModel.existPendingTasks on requestId before changing the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CallMeBackApplyModel;

import app.view.callbacks.CallMeBackApplyView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCallMeBackApply;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCallMeBackApply;

@InjectViewState
public class CallMeBackApplyPresenter extends BasePresenter<CallMeBackApplyView> implements CallMeBackApplyModel.CallMeBackApplyListener{
    /**
     * Set before sendRequest, so both callbacks find it filled. A later submit overwrites it, and
     * an earlier submit's callbacks then test the newer id.
     */
    public Integer requestId;

    public void submitCallMeBackApply(int enumVal, RequestCallMeBackApply requestCallMeBackApply){
        CallMeBackApplyModel callMeBackApplyModel=new CallMeBackApplyModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        callMeBackApplyModel.sendRequest(enumVal,
                false,
                null,
                requestCallMeBackApply);
    }

    @Override
    public void onCallMeBackApplyFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        // Failures go to the view's showError, carrying the message and ErrorObj as received.
        getViewState().showError(message, errorObj);
    }

    @Override
    public void onCallMeBackApplyResponse(Response<ResponseCallMeBackApply> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // showCallMeBackApply gets null both for a null Response and for a Retrofit body() that is
        // null on an unsuccessful reply, so it must handle null.
        if (response!=null)
            getViewState().showCallMeBackApply(response.body());
        else getViewState().showCallMeBackApply(null);
    }
}
