/*
 * Loads a user's bureau score and forwards it to a Moxy view. requestScoreBureau records the user
 * id, may show a spinner, and starts a new model with this presenter as its listener. The success
 * and failure callbacks hide the spinner once no task for the stored id is pending, then pass on
 * the data or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ScoreBureauModel;

import app.view.callbacks.ScoreBureauView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;

@InjectViewState
public class CreditReportGetScoreBureauPresenter extends BasePresenter<ScoreBureauView> implements ScoreBureauModel.ScoreBureauListener {

    /**
     * Most recent user id, used by both callbacks and overwritten by each new request.
     */
    public Integer requestId;

    @Override
    public void onScoreBureauFailed(String error, ErrorObj error_obj) {
        // Hides the spinner only when no task is still pending under the stored id.
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        getViewState().onScoreBureauFailed(error, error_obj);
    }

    public void requestScoreBureau(int userId) {
        ScoreBureauModel model = new ScoreBureauModel(this);

        requestId = userId;

        // Evaluated before the model starts, so an existing pending task under this id keeps the
        // current spinner.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.requestScoreBureau(userId, false, null);
    }

    @Override
    public void onScoreBureauSuccess(Response<ResponseGetScoreBureau> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // A missing response, or a Retrofit response with no body, is delivered to the view as
        // null.
        if (response != null)
            getViewState().onScoreBureauLoaded(response.body());
        else getViewState().onScoreBureauLoaded(null);
    }
}
