/*
 * Sends a profile-management request and passes the outcome to the view. loadManageDetails records
 * the task id, shows loading when existPendingTasks returns false, and runs the request through a
 * new ProfileDetailsManageModel that reports back to this presenter. The callbacks hide loading
 * under the same check and then call the view's onResponseReceived or onRequestFailed.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProfileDetailsManageModel;

import app.view.callbacks.ProfileDetailsManageView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;

@InjectViewState
public class ProfileDetailsManagePresenter extends BasePresenter<ProfileDetailsManageView> implements ProfileDetailsManageModel.ProfileDetailsManageListener {

    /**
     * loadManageDetails and both callbacks share this field; each new call replaces it.
     */
    public Integer taskId;

    public void loadManageDetails(int taskId, RequestProfileDetailsManage requestProfileDetailsManage) {
        ProfileDetailsManageModel model = new ProfileDetailsManageModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.execute(taskId, false, null, requestProfileDetailsManage);
    }

    @Override
    public void onFailure(String rawData, ErrorObj reason) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onRequestFailed(rawData, reason);
    }

    @Override
    public void onSuccess(Response<ResponseProfileDetailsManage> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // Null data becomes onResponseReceived(null), so the view gets the same call for a missing
        // response as for an empty body.
        if (data != null) {
            getViewState().onResponseReceived(data.body());
        } else {
            getViewState().onResponseReceived(null);
        }
    }

}
