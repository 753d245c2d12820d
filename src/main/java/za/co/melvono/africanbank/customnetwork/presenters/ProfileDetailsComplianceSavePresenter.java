/*
 * Saves profile compliance details and passes the server's answer to the view.
 * saveComplianceDetails stores the task id, shows loading when existPendingTasks returns false,
 * and passes the request along with the callback field to a new ProfileDetailsComplianceSaveModel.
 * The callback's onSuccess and onFailure repeat that check before hiding loading. They then
 * forward either the body or the raw error with its ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProfileDetailsComplianceSaveModel;

import app.view.callbacks.ProfileDetailsComplianceSaveView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsComplianceSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsComplianceSave;

@InjectViewState
public class ProfileDetailsComplianceSavePresenter extends BasePresenter<ProfileDetailsComplianceSaveView> {

    public Integer taskId;

    /**
     * Every model this presenter creates shares this callback. It reads taskId when it runs, not
     * when the request started.
     */
    public ProfileDetailsComplianceSaveModel.ProfileDetailsComplianceSaveCallback callback = new ProfileDetailsComplianceSaveModel.ProfileDetailsComplianceSaveCallback() {
        @Override
        public void onSuccess(Response<ResponseProfileDetailsComplianceSave> data) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // Example: a Response whose body() is null and a null Response both end up as
            // onProfileDetailsComplianceSave(null).
            if (data != null) {
                getViewState().onProfileDetailsComplianceSave(data.body());
            } else {
                getViewState().onProfileDetailsComplianceSave(null);
            }
        }

        @Override
        public void onFailure(String rawData, ErrorObj reason) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onProfileDetailsComplianceSaveFailed(rawData, reason);
        }
    };

    public void saveComplianceDetails(int taskId, RequestProfileDetailsComplianceSave requestProfileDetailsComplianceSave) {
        ProfileDetailsComplianceSaveModel model = new ProfileDetailsComplianceSaveModel(callback);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetchProfileDetailsComplianceSave(taskId, false, null, requestProfileDetailsComplianceSave);
    }

}
