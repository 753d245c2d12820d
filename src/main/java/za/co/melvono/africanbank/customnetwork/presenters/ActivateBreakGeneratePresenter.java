/*
 * Runs an activate-break-generate request for a Moxy view. submitBreakGenerate records the tag,
 * may show the loader, and passes the request to a new ActivateBreakGenerateModel. That model
 * reports back through this presenter's two listener methods. Each callback hides the loader only
 * when BaseModel reports no pending tasks for the stored tag. It then forwards either the failure
 * details or the response body to the view.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ActivateBreakGenerateModel;

import app.view.callbacks.ActivateBreakGenerateView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakGenerate;

@InjectViewState
public class ActivateBreakGeneratePresenter extends BasePresenter<ActivateBreakGenerateView> implements ActivateBreakGenerateModel.ActivateBreakGenerateListener {

    /**
     * This holds the latest tag given to submitBreakGenerate, and every call overwrites it. Both
     * callbacks check pending tasks under this value, not under the tag of the call that produced
     * them.
     */
    public Integer requestId;

    public void submitBreakGenerate(int tag, RequestActivateBreakGenerate request) {
        ActivateBreakGenerateModel tasker = new ActivateBreakGenerateModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.fetchActivateBreakGenerate(tag, true, null, request);
    }

    @Override
    public void onError(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onActivateBreakGenerateFailed(violation, error);

    }

    @Override
    public void onActivateBreakGenerateLoaded(Response<ResponseActivateBreakGenerate> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // The view gets null when no Response arrived and also when Retrofit's body() is null for
        // an unsuccessful reply, so onActivateBreakGenerate must handle null.
        if(response != null)
            getViewState().onActivateBreakGenerate(response.body());
        else
            getViewState().onActivateBreakGenerate(null);
    }
}
