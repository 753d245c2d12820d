/*
 * Fetches roll-over details for a RequestRollOverDetails body and reports them to the view.
 * loadRollOverDetails records the tag, requests loading when nothing is pending for it, and calls
 * fetchRollOverDetails on a new RollOverDetailsModel that reports back to this presenter.
 * onRollOverDetailsLoaded and onRollOverDetailsFailed follow the same rule: they hide loading only
 * when BaseModel reports no pending task for requestId.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverDetailsModel;

import app.view.callbacks.RollOverDetailsCallback;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRollOverDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverDetails;

@InjectViewState
public class RollOverDetailsPresenter extends BasePresenter<RollOverDetailsCallback> implements RollOverDetailsModel.Listener {

    /**
     * Holds the tag from the latest load. If a second load starts before the first returns, both
     * callbacks check the newer tag.
     */
    public Integer requestId;

    public void loadRollOverDetails(int tag, RequestRollOverDetails body) {
        RollOverDetailsModel model = new RollOverDetailsModel(this);
        requestId = tag;
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.fetchRollOverDetails(tag, false, null, body);
    }

    @Override
    public void onRollOverDetailsFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverDetailsFailed(errorMessage, errorObj);
    }

    @Override
    public void onRollOverDetailsLoaded(Response<ResponseRollOverDetails> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onRollOverDetailsLoaded(response.body());
        else
            getViewState().onRollOverDetailsLoaded(null);
    }
}
