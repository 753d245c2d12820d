/*
 * Fetches the rewards transaction history list for a given request body and passes it to the view.
 * loadRewardsTransactionHistoryList saves the tag, may show loading, and calls fetch on a new
 * RewardsTransactionHistoryListModel with this presenter as listener. The model reports back
 * through onSuccess or onFailure, which check BaseModel's pending tasks for requestId before
 * hiding loading.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RewardsTransactionHistoryListModel;

import app.view.callbacks.RewardsTransactionHistoryListCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestRewardsTransactionHistoryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsTransactionHistoryList;

@InjectViewState
public class RewardsTransactionHistoryListPresenter extends BasePresenter<RewardsTransactionHistoryListCallback> implements RewardsTransactionHistoryListModel.RewardsTransactionHistoryListListener {

    /**
     * The load method and both callbacks share this field, so a later load replaces the tag that
     * the callbacks check.
     */
    public Integer requestId;

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRewardsTransactionHistoryFailed(errorMessage, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseRewardsTransactionHistoryList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A null response is forwarded as null. Otherwise body() is passed, and it may be null for
        // a non-2xx Retrofit response.
        if (response != null)
            getViewState().onRewardsTransactionHistoryLoaded(response.body());
        else
            getViewState().onRewardsTransactionHistoryLoaded(null);
    }

    public void loadRewardsTransactionHistoryList(int tag, RequestRewardsTransactionHistoryList body) {
        RewardsTransactionHistoryListModel model = new RewardsTransactionHistoryListModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.fetch(tag, false, null, body);
    }
}
