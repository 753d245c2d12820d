/*
 * Loads roll-over income brackets with no request body and passes them to the view.
 * loadRollOverIncomeBrackets stores the tag and calls fetch on a new RollOverIncomeBracketsModel,
 * which reports to onSuccess or onFailure here. Both callbacks hide loading only once BaseModel
 * shows no pending task for requestId, then forward the body or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import app.network.models2.RollOverIncomeBracketsModel;

import app.view.callbacks.RollOverIncomeBracketsView;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRollOverIncomeBrackets;

@InjectViewState
public class RollOverIncomeBracketsPresenter extends BasePresenter<RollOverIncomeBracketsView> implements RollOverIncomeBracketsModel.RollOverIncomeBracketsListener {

    /**
     * Every load replaces this, so the callbacks always judge pending work by the latest tag.
     */
    public Integer requestId;

    public void loadRollOverIncomeBrackets(int tag) {
        RollOverIncomeBracketsModel model = new RollOverIncomeBracketsModel(this);
        requestId = tag;
        // A repeat call while a task with this tag is still pending skips showLoading.
        if (!BaseModel.existPendingTasks(tag))
            getViewState().showLoading();
        model.fetch(tag, true, null);
    }

    @Override
    public void onSuccess(Response<ResponseRollOverIncomeBrackets> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        if (response != null)
            getViewState().onRollOverIncomeBracketsReceived(response.body());
        else
            getViewState().onRollOverIncomeBracketsReceived(null);
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();
        getViewState().onRollOverIncomeBracketsFailed(errorMessage, errorObj);
    }
}
