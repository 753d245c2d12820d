/*
 * Fetches the selected credit offer through a task object and relays the result to the view.
 * requestSelectedOffer stores the id, shows loading unless BaseModel reports a pending task for
 * it, and calls the task with this presenter as its listener. onSuccess and onFailure repeat the
 * pending check against the stored id before hiding loading and forwarding the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditsSelectedOfferTask;

import app.view.callbacks.CreditsSelectedOfferView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsSelectedOffer;

@InjectViewState
public class CreditsSelectedOfferPresenter extends BasePresenter<CreditsSelectedOfferView> implements CreditsSelectedOfferTask.CreditsSelectedOfferListener
{

    public Integer taskId;

    public void requestSelectedOffer(int taskId, RequestCreditsSelectedOffer mRequestObj) {
        CreditsSelectedOfferTask mTask = new CreditsSelectedOfferTask(this);

        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        // Passes the field rather than the parameter; they hold the same value here because the
        // field was just assigned.
        mTask.callService(this.taskId, false, null, mRequestObj);
    }

    @Override
    public void onSuccess(Response<ResponseCreditsSelectedOffer> response)
    {
        if (!BaseModel.existPendingTasks(taskId))
        {
            getViewState().hideLoading();
        }

        // A missing Response is reported to the view as a null success, not as a failure.
        if (response != null)
        {
            getViewState().onCreditsSelectedOfferSuccess(response.body());
        }
        else
        {
            getViewState().onCreditsSelectedOfferSuccess(null);
        }
    }

    @Override
    public void onFailure(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onCreditsSelectedOfferError(s, errorObj);
    }
}
