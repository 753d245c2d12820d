/*
 * Sends a pending credit customize request through PendingCreditCustomizeModel and reports the
 * result to the view. requestCustomize saves the task id, may show loading, and calls the model's
 * send. The model then calls onFailure or onSuccess on this presenter. Both callbacks first test
 * pending tasks for taskId to decide whether to hide loading, then forward the error or the
 * response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.PendingCreditCustomizeModel;

import app.view.callbacks.PendingCreditCustomizeView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;

@InjectViewState
public class PendingCreditCustomizePresenter extends BasePresenter<PendingCreditCustomizeView> implements PendingCreditCustomizeModel.PendingCreditCustomizeCallback {

    /**
     * Shared by requestCustomize and the callbacks, and replaced by each new request.
     */
    public Integer taskId;

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        getViewState().onFailure(errorMessage,error);
    }

    /**
     * Example: requestCustomize(11, req) sets taskId to 11, shows loading if existPendingTasks(11)
     * is false, then calls send(11, false, null, req).
     */
    public void requestCustomize(int pendingCreditApplicationTasksID, RequestPendingCreditCustomize model) {
        PendingCreditCustomizeModel pendingCreditCustomize = new PendingCreditCustomizeModel(this);
        taskId = pendingCreditApplicationTasksID;
        if(!BaseModel.existPendingTasks(pendingCreditApplicationTasksID))
            getViewState().showLoading();
        pendingCreditCustomize.send(pendingCreditApplicationTasksID, false, null, model);
    }

    @Override
    public void onSuccess(Response<ResponsePendingCreditCustomize> response) {
        if (!BaseModel.existPendingTasks(taskId))
            getViewState().hideLoading();
        // A null Response is delivered as a null success payload. body() is likewise null for a
        // non-2xx Retrofit reply.
        if (response != null) {
            getViewState().onPendingCreditCustomizeSuccess(response.body());
        } else {
            getViewState().onPendingCreditCustomizeSuccess(null);
        }
    }
}
