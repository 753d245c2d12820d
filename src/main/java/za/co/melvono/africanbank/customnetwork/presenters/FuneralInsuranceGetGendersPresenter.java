/*
 * Loads the funeral-insurance gender list by running a FuneralInsuranceGendersTask, with the
 * presenter as the task's listener. requestFuneralInsuranceGetGenders saves the id, shows loading,
 * and executes the task. onGendersFailed and onGendersSuccess hide loading when existPendingTasks
 * is false for the saved id, then call the view with the error or the body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.FuneralInsuranceGendersTask;

import app.view.callbacks.FuneralInsuranceGendersView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;

@InjectViewState
public class FuneralInsuranceGetGendersPresenter extends BasePresenter<FuneralInsuranceGendersView> implements FuneralInsuranceGendersTask.Listener{

    /**
     * Holds just the latest id, read by both listener methods. It is null until the first request.
     */
    public Integer requestId;

    public void requestFuneralInsuranceGetGenders(final int requestId) {
        // A new task is created on each call, so every request has its own task.
        FuneralInsuranceGendersTask task = new FuneralInsuranceGendersTask(this);
        this.requestId = requestId;
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().showLoading();
        }
        task.execute(requestId, false, null);
    }

    @Override
    public void onGendersFailed(String string, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onFuneralInsuranceGendersError(string, errorObj);
    }

    @Override
    public void onGendersSuccess(Response<ResponseFuneralInsuranceGetGenders> response) {
        if (!BaseModel.existPendingTasks(this.requestId)) {
            getViewState().hideLoading();
        }
        // Both a null response and a null body, as Retrofit returns for a non-2xx status, reach
        // the view as null.
        if (response != null) {
            getViewState().onFuneralInsuranceGendersSuccess(response.body());
        } else {
            getViewState().onFuneralInsuranceGendersSuccess(null);
        }
    }
}
