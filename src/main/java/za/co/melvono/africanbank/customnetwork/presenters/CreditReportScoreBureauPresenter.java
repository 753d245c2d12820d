/*
 * Sends a score-bureau report request for a user and relays the answer to a Moxy view.
 * requestReportScoreBureau stores the user id, may show a spinner, and starts a new model with
 * this presenter as its listener. The received and failed callbacks hide the spinner when no task
 * for the stored id is pending, then call the view's score-bureau methods.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.ReportScoreBureauModel;

import app.view.callbacks.CreditReportScoreBureauView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;

@InjectViewState
public class CreditReportScoreBureauPresenter extends BasePresenter<CreditReportScoreBureauView> implements ReportScoreBureauModel.ReportScoreBureauListener {

    /**
     * Latest user id. Both callbacks read it, so a newer request changes the id that older
     * callbacks check.
     */
    public Integer requestId;

    public void requestReportScoreBureau(int userId, RequestReportScoreBureau request) {
        ReportScoreBureauModel model = new ReportScoreBureauModel(this);

        requestId = userId;

        // Tested before the request starts, so the spinner is shown only if no task is already
        // pending under this id.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.requestReportScoreBureau(userId, false, null, request);
    }

    @Override
    public void onReportScoreBureauReceived(Response<ResponseReportScoreBureau> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view gets null for a missing response, and also when Retrofit supplies no body for a
        // non-successful response.
        if (response != null)
            getViewState().onScoreBureauLoaded(response.body());
        else getViewState().onScoreBureauLoaded(null);
    }

    @Override
    public void onReportScoreBureauFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Passes the error text and the parsed error on to the view's error method.
        getViewState().onScoreBureauError(error, errorObj);
    }
}
