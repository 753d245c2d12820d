/*
 * Fetches buy-history transaction types and passes the result to BuyHistoryTransactionTypesView.
 * loadBuyHistory records the id, may show loading, and calls send on a new
 * BuyHistoryTransactionTypesModel that reports back to this presenter. onSuccess and onFailure
 * hide loading under the same BaseModel.existPendingTasks check on requestId, then forward the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BuyHistoryTransactionTypesModel;

import app.view.callbacks.BuyHistoryTransactionTypesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionTypes;

@InjectViewState
public class BuyHistoryPresenter extends BasePresenter<BuyHistoryTransactionTypesView> implements
        BuyHistoryTransactionTypesModel.BuyHistoryTransactionTypesCallback{

    /**
     * Written by loadBuyHistory ahead of send, so both callbacks test the id of the most recent
     * load.
     */
    public Integer requestId;

    public void loadBuyHistory(int enumVal){
        BuyHistoryTransactionTypesModel buyHistoryTransactionTypesModel=new BuyHistoryTransactionTypesModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().showLoading();
        buyHistoryTransactionTypesModel.send(enumVal, false, null);
    }


    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().hideLoading();
        // The message and ErrorObj reach the view unchanged, after any hideLoading.
        getViewState().onTransactionTypesFailed(s, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseBuyHistoryTransactionTypes> response) {
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().hideLoading();
        // A null Response, or a Retrofit body() that is null for an unsuccessful reply, gives
        // onResponseReceived null.
        if (response!=null)
        getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }
}
