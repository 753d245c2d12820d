/*
 * Fetches a list of buy-history transactions for a caller-built request and sends it to
 * BuyHistoryTransactionListView. loadBuyHistoryTransactions stores the id and may show loading. It
 * then passes the request unchanged to fetchBuyHistory on a new BuyHistoryModel, which calls back
 * onBuyHistoryLoaded or onBuyHistoryFailed. Each step checks BaseModel.existPendingTasks on
 * requestId before touching the loading indicator.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.BuyHistoryModel;

import app.view.callbacks.BuyHistoryTransactionListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyHistoryTransactionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyHistoryTransactionList;

@InjectViewState
public class BuyHistoryTransactionListPresenter extends BasePresenter<BuyHistoryTransactionListView> implements BuyHistoryModel.Listener {

    /**
     * Set before fetchBuyHistory runs, so the callbacks always read a value. A repeated load
     * replaces it with the newer id.
     */
    public Integer requestId;

    public void loadBuyHistoryTransactions(int enumVal, RequestBuyHistoryTransactionList requestBuyHistoryTransactionList){
        BuyHistoryModel buyHistoryModel=new BuyHistoryModel(this);
        requestId = enumVal;
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().showLoading();
        buyHistoryModel.fetchBuyHistory(enumVal, false, null, requestBuyHistoryTransactionList);
    }


    @Override
    public void onBuyHistoryFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
        getViewState().hideLoading();
        // The error goes to onRequestFailed with its message and ErrorObj as received.
        getViewState().onRequestFailed(s, errorObj);
    }

    @Override
    public void onBuyHistoryLoaded(Response<ResponseBuyHistoryTransactionList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view must accept null here: it gets null for a null Response and for a Retrofit
        // body() that is null on an unsuccessful reply.
        if (response!=null)
        getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }
}
