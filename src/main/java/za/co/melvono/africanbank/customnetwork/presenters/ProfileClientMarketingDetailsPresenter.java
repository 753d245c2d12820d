/*
 * Fetches the client's marketing details and passes the outcome to the view. loadMarketingDetails
 * saves the task id, shows loading when existPendingTasks returns false, and starts a fetch on a
 * new ProfileClientMarketingDetailsModel bound to the callback field. That callback hides loading
 * under the same check. It then hands the view either the response body or the raw error data with
 * its ErrorObj.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProfileClientMarketingDetailsModel;

import app.view.callbacks.ProfileClientMarketingDetailsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;

@InjectViewState
public class ProfileClientMarketingDetailsPresenter extends BasePresenter<ProfileClientMarketingDetailsView> {

    public Integer taskId;

    /**
     * The field is not final. If it is replaced, only models created afterwards use the new
     * callback, because each model receives it when it is constructed.
     */
    public ProfileClientMarketingDetailsModel.ProfileClientMarketingDetailsCallback callback = new ProfileClientMarketingDetailsModel.ProfileClientMarketingDetailsCallback() {
        @Override
        public void onSuccess(Response<ResponseProfileClientMarketingDetails> data) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            // body() may itself be null, so the view must accept null in either branch.
            if (data != null) {
                getViewState().onProfileClientMarketingDetails(data.body());
            } else {
                getViewState().onProfileClientMarketingDetails(null);
            }
        }

        @Override
        public void onFailure(String rawData, ErrorObj error) {
            if (!BaseModel.existPendingTasks(taskId)) {
                getViewState().hideLoading();
            }
            getViewState().onProfileClientMarketingDetailsFailed(rawData, error);
        }
    };

    public void loadMarketingDetails(int taskId) {
        ProfileClientMarketingDetailsModel model = new ProfileClientMarketingDetailsModel(callback);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.fetch(taskId, false, null);
    }

}
