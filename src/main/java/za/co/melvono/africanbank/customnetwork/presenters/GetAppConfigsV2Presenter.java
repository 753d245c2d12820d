/*
 * Loads version-2 app configuration for a GetAppConfigsV2View, acting as the
 * AppConfigsTask.Listener. loadAppConfigsV2 records the id, shows loading when existPendingTasks
 * returns false for it, and runs a fresh AppConfigsTask. onAppConfigsFailed and
 * onAppConfigsSuccess hide loading under the same check on lastRequestId, then forward the error
 * or the response body.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.AppConfigsTask;

import app.view.callbacks.GetAppConfigsV2View;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAppConfigsV2;

@InjectViewState
public class GetAppConfigsV2Presenter extends BasePresenter<GetAppConfigsV2View> implements AppConfigsTask.Listener {
    public Integer lastRequestId;

    public void loadAppConfigsV2(int requestId) {
        AppConfigsTask appConfigsTask = new AppConfigsTask(this);

        this.lastRequestId = requestId;
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().showLoading();
        // execute gets the request id and the same false and null arguments that the other loaders
        // here pass to their models.
        appConfigsTask.execute(requestId, false, null);
    }

    @Override
    public void onAppConfigsFailed(String requestId, ErrorObj error) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        getViewState().onRequestFailed(requestId, error);
    }

    @Override
    public void onAppConfigsSuccess(Response<ResponseGetAppConfigsV2> response) {
        if (!BaseModel.existPendingTasks(lastRequestId))
            getViewState().hideLoading();
        if (response != null)
            getViewState().onResponseReceived(response.body());
        else getViewState().onResponseReceived(null);
    }
}
