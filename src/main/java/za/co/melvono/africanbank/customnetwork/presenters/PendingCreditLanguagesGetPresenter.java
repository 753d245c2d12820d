/*
 * Fetches the language list for a pending task with PendingCreditLanguagesModel and passes it to
 * the PendingCreditLanguagesGetCallback view. loadLanguages must be called first. It records the
 * task id, may show a loader, and starts fetch, after which the model calls onSuccess or
 * onFailure.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditLanguagesModel;

import app.view.callbacks.PendingCreditLanguagesGetCallback;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLanguagesGet;

@InjectViewState
public class PendingCreditLanguagesGetPresenter extends BasePresenter<PendingCreditLanguagesGetCallback>
        implements PendingCreditLanguagesModel.PendingCreditLanguagesCallback {

    /**
     * Shared between the load method and both callbacks; a later load replaces it.
     */
    public Integer pendingTaskId;

    public void loadLanguages(int taskId) {
        PendingCreditLanguagesModel pendingCreditLanguagesModel = new PendingCreditLanguagesModel(this);

        pendingTaskId = taskId;
        if (!BaseModel.existPendingTasks(taskId)) {
            getViewState().showLoading();
        }

        pendingCreditLanguagesModel.fetch(taskId, false, null);
    }

    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        // Hiding the loader uses the same check as showing it, so a task reported as pending never
        // gets hideLoading here.
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        getViewState().onPendingCreditLanguagesFailed(message, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditLanguagesGet> response) {
        if (!BaseModel.existPendingTasks(pendingTaskId)) {
            getViewState().hideLoading();
        }

        if (response != null) {
            getViewState().onPendingCreditLanguagesLoaded(response.body());
        } else {
            getViewState().onPendingCreditLanguagesLoaded(null);
        }
    }

}
