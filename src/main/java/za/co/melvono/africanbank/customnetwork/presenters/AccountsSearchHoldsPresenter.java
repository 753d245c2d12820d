/*
 * Searches account holds and reports the result to the view through Moxy. searchHolds takes only a
 * task id and builds no request object. It stores the id, shows loading unless BaseModel has a
 * pending task for that id, and calls fetch on a new AccountsSearchHoldsModel that is given the
 * callback field. That callback hides loading under the same check and forwards the body, null or
 * the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsSearchHoldsModel;

import app.view.callbacks.AccountsSearchHoldsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsSearchHolds;

@InjectViewState
public class AccountsSearchHoldsPresenter extends BasePresenter<AccountsSearchHoldsView> {
    public Integer taskId;
    /**
     * Reads taskId when each answer arrives, so after a second searchHolds call both answers check
     * the newer id.
     */
    public AccountsSearchHoldsModel.Listener callback = new AccountsSearchHoldsModel.Listener() {
        @Override
        public void onError(String errorMessage, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            getViewState().onAccountsSearchHoldsFailed(errorMessage,error);
        }

        @Override
        public void onSuccess(Response<ResponseAccountsSearchHolds> response) {
            if (!BaseModel.existPendingTasks(taskId))
                getViewState().hideLoading();
            if (response != null) getViewState().onAccountsSearchHolds(response.body());
            else getViewState().onAccountsSearchHolds(null);
        }
    };

    public void searchHolds(int taskId){
        AccountsSearchHoldsModel model = new AccountsSearchHoldsModel(callback);
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.fetch(taskId, false, null);
    }
}
