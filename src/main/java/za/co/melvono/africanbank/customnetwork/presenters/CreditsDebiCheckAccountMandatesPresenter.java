/*
 * Loads the account mandates for a credit application and passes them to the view. Instead of
 * implementing the listener itself, the presenter hands a final anonymous listener field to the
 * model. That listener reads the outer taskId and view state, hides loading only when BaseModel
 * reports no pending task for the id, then forwards the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AccountMandatesModel;

import app.view.callbacks.AccountMandatesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountMandates;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountMandates;

@InjectViewState
public class CreditsDebiCheckAccountMandatesPresenter extends BasePresenter<AccountMandatesView> {
    /**
     * Written by requestAccountMandates and read from inside the anonymous listener below.
     */
    public Integer taskId;

    public void requestAccountMandates(int taskId, RequestAccountMandates mRequestObj) {
        AccountMandatesModel mModel = new AccountMandatesModel(callback);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }
        mModel.fetchAccountMandates(taskId, false, null, mRequestObj);
    }

    /**
     * Assigned when the presenter is constructed, before any method can run, so
     * requestAccountMandates always passes a non-null listener; as an inner class it sees the
     * taskId stored by the latest request.
     */
    public final AccountMandatesModel.AccountMandatesListener callback = new AccountMandatesModel.AccountMandatesListener() {
        @Override
        public void onError(String s, ErrorObj errorObj) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onAccountMandatesError(s, errorObj);
        }

        @Override
        public void onAccountMandatesLoaded(Response<ResponseAccountMandates> response) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }

            if (response != null) {
                getViewState().onAccountMandatesSuccess(response.body());
            } else {
                getViewState().onAccountMandatesSuccess(null);
            }
        }
    };
}
