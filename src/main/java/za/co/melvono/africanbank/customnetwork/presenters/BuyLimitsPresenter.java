/*
 * Requests buy limits and hands them to BuyLimitsView. loadBuyLimits stores the id, may show
 * loading, and calls fetch on a new BuyLimitsModel that reports to this presenter. onSuccess and
 * onFailure hide loading under the same BaseModel.existPendingTasks test on requestId, then
 * forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BuyLimitsModel;

import app.view.callbacks.BuyLimitsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyLimits;

@InjectViewState
public class BuyLimitsPresenter extends BasePresenter<BuyLimitsView> implements BuyLimitsModel.BuyLimitsListener{

    /**
     * Written before fetch so the callbacks see the id of the latest load.
     */
    public Integer requestId;

    public void loadBuyLimits(int enumVal){
        // The local holds a BuyLimitsModel despite its name.
        BuyLimitsModel buyHistoryTransactionTypesModel=new BuyLimitsModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().showLoading();
        buyHistoryTransactionTypesModel.fetch(enumVal, false, null);
    }


    @Override
    public void onSuccess(Response<ResponseBuyLimits> response) {
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().hideLoading();
        // onResponseReceived gets null both for a null Response and for a Retrofit body() that is
        // null on an unsuccessful reply.
        if (response!=null)
        getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().hideLoading();
        getViewState().onBuyLimitsFailed(s, errorObj);
    }
}
