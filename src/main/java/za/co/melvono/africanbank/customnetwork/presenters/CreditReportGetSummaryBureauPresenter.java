/*
 * Fetches a user's bureau summary and passes it to a Moxy view. requestSummaryBureau stores the
 * user id, may show a spinner, and creates a new model that calls back into this presenter. Both
 * callbacks hide the spinner when no task for the stored id remains pending, then forward the body
 * or the error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.GetSummaryBureauModel;

import app.view.callbacks.SummaryBureauView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;

@InjectViewState
public class CreditReportGetSummaryBureauPresenter extends BasePresenter<SummaryBureauView> implements GetSummaryBureauModel.GetSummaryBureauCallback {

    /**
     * The callbacks check pending tasks against this id, and each request replaces it.
     */
    public Integer requestId;

    public void requestSummaryBureau(int userId) {
        GetSummaryBureauModel model = new GetSummaryBureauModel(this);

        requestId = userId;

        // Runs before fetch, so no second spinner is shown while a task for this user id is
        // already pending.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.fetch(userId, false, null);
    }

    @Override
    public void onFailure(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Forwards the raw message together with the parsed error object.
        getViewState().onSummaryBureauFailed(error, errorObj);
    }

    @Override
    public void onSuccess(Response<ResponseGetSummaryBureau> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Null is passed on both for an absent response and for one whose body Retrofit left null.
        if (response != null)
            getViewState().onSummaryBureauLoaded(response.body());
        else getViewState().onSummaryBureauLoaded(null);
    }
}
