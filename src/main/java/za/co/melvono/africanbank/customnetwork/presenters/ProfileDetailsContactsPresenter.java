/*
 * Loads the profile contacts and hands the result to the view. loadContacts sets the task id, may
 * show loading, and starts a load on a new ProfileDetailsContactsModel that has this presenter as
 * its listener. onSuccess or onFailure then may hide loading, and forward the body, null, or the
 * error details.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ProfileDetailsContactsModel;

import app.view.callbacks.ProfileDetailsContactsView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;

@InjectViewState
public class ProfileDetailsContactsPresenter extends BasePresenter<ProfileDetailsContactsView> implements ProfileDetailsContactsModel.Listener {

    /**
     * Every loadContacts call overwrites this field. The callbacks test the field, not the id that
     * the finished request was started with.
     */
    public Integer taskId;

    public void loadContacts(int taskId) {
        ProfileDetailsContactsModel model = new ProfileDetailsContactsModel(this);
        this.taskId = taskId;

        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        model.load(taskId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseProfileDetailsContacts> data) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        // A null response is still reported to the view, as null.
        if (data != null) {
            getViewState().onProfileDetailsContacts(data.body());
        } else {
            getViewState().onProfileDetailsContacts(null);
        }
    }

    @Override
    public void onFailure(String rawData, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().hideLoading();
        }
        getViewState().onProfileDetailsContactsFailed(rawData, error);
    }

}
