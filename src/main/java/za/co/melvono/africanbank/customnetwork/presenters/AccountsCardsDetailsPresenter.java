/*
 * Loads card details for an account and relays the outcome to the view through Moxy's view state.
 * loadCardsDetails sets the task id, shows loading if BaseModel has no pending task for that id,
 * and calls load on a new AccountsCardsDetailsModel that reports back to this presenter. onSuccess
 * and onFailure hide loading under the same pending-task check, then pass on the body or the
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountsCardsDetailsModel;

import app.view.callbacks.AccountsCardsDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsCardsDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountsCardsDetails;

@InjectViewState
public class AccountsCardsDetailsPresenter extends BasePresenter<AccountsCardsDetailsView> implements AccountsCardsDetailsModel.Listener {
    public Integer taskId;

    public void loadCardsDetails(int taskId, RequestAccountsCardsDetails requestAccountsCardsDetails){
        AccountsCardsDetailsModel model = new AccountsCardsDetailsModel(this);
        // Set before load so that the callbacks for this request compare against this id; a newer
        // call replaces it.
        this.taskId = taskId;
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().showLoading();
        model.load(taskId, false, null, requestAccountsCardsDetails);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onAccountsCardsDetailsFailed(errorMessage,error);
    }

    @Override
    public void onSuccess(Response<ResponseAccountsCardsDetails> result) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        if (result != null)
            getViewState().onAccountsCardsDetailsReceived(result.body());
        else getViewState().onAccountsCardsDetailsReceived(null);
    }

}
