/*
 * Sends an activate-break request built by the view and reports the outcome back to that view.
 * submitBreakNew stores the tag and shows the loader unless BaseModel already has pending tasks
 * for it. It then hands the request to a new ActivateBreakModel whose listener is this presenter.
 * The failure and success overrides hide the loader under the same pending-task check before
 * forwarding the result.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ActivateBreakModel;

import app.view.callbacks.ActivateBreakNewView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestActivateBreakNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseActivateBreakNew;

@InjectViewState
public class ActivateBreakNewPresenter extends BasePresenter<ActivateBreakNewView> implements ActivateBreakModel.ActivateBreakListener {

    public Integer requestId;

    public void submitBreakNew(int tag, RequestActivateBreakNew activateBreakNew) {
        // The model is created on every call with this presenter as its listener, so each result
        // reaches the two overrides below.
        ActivateBreakModel tasker = new ActivateBreakModel(this);
        requestId = tag;
        // When existPendingTasks(tag) is true the loader is not shown again, which avoids stacking
        // a second loader on one already displayed for that tag.
        if (!BaseModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        tasker.fetchActivateBreak(tag, false, null, activateBreakNew);
    }

    @Override
    public void onActivateBreakFailed(String violation, ErrorObj error) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        getViewState().onActivateBreakNewFailed(violation, error);
    }

    @Override
    public void onActivateBreakLoaded(Response<ResponseActivateBreakNew> response) {
        if (!BaseModel.existPendingTasks(requestId)) {
            getViewState().hideLoading();
        }
        // A null Response is passed on as null instead of calling body() on it.
        if(response != null)
            getViewState().onActivateBreakNew(response.body());
        else
            getViewState().onActivateBreakNew(null);
    }
}
