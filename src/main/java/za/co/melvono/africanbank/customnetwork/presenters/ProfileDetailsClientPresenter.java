/*
 * Loads client profile details and reports the outcome to the view. loadClientDetails records the
 * task id, shows loading when existPendingTasks returns false, and sends the request through a new
 * ProfileDetailsClientModel. That model calls this presenter back through onSuccess or onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProfileDetailsClientModel;

import app.view.callbacks.ProfileDetailsClientView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;

@InjectViewState
public class ProfileDetailsClientPresenter extends BasePresenter<ProfileDetailsClientView> implements ProfileDetailsClientModel.ResultListener {

    /**
     * Both callbacks read this field to decide whether to hide loading; a later loadClientDetails
     * call replaces it.
     */
    public Integer taskId;

    public void loadClientDetails(int taskId) {
        ProfileDetailsClientModel model = new ProfileDetailsClientModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.sendRequest(taskId, false, null);
    }

    @Override
    public void onFailure(String rawData, ErrorObj reason) {
        // Loading is hidden before the failure is forwarded, unless existPendingTasks still
        // returns true for this id.
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onProfileDetailsClientFailed(rawData, reason);
    }

    @Override
    public void onSuccess(Response<ResponseProfileDetailsClient> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        if (data != null) {
            getViewState().onProfileDetailsClient(data.body());
        } else {
            getViewState().onProfileDetailsClient(null);
        }
    }

}
