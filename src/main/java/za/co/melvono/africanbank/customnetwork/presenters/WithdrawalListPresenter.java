/*
 * Loads a withdrawal list and sends it to the view. loadWithdrawalList saves the id, shows loading
 * unless tasks are pending for it, and starts a fetch on a WithdrawalListModel. The model answers
 * through onSuccess or onError. Both apply the same check before hiding loading, then pass on the
 * body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.WithdrawalListModel;

import app.view.callbacks.WithdrawalListView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWithdrawalList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWithdrawalList;

@InjectViewState
public class WithdrawalListPresenter extends BasePresenter<WithdrawalListView> implements WithdrawalListModel.Listener {

    public Integer requestId;

    public void loadWithdrawalList(int requestId, RequestWithdrawalList withdrawalListRequest) {
        WithdrawalListModel model = new WithdrawalListModel(this);
        this.requestId = requestId;

        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();

        // This presenter passes true as the second argument, where the other presenters here pass
        // false.
        model.fetch(requestId, true, null, withdrawalListRequest);
    }

    @Override
    public void onSuccess(Response<ResponseWithdrawalList> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onResponseReceived(response.body());
        else
            getViewState().onResponseReceived(null);
    }

    /**
     * The method is named onError to match WithdrawalListModel.Listener. Like the other
     * presenters' failure paths, it forwards to onRequestFailed.
     */
    @Override
    public void onError(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRequestFailed(message, error);
    }
}
