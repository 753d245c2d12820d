/*
 * Fetches a user's full credit report and hands it to a Moxy view. requestFullReport stores the
 * user id, may show a spinner, and starts a new model that calls onSuccess or onFailed here. Both
 * callbacks hide the spinner when nothing for that id is pending, then forward the report or the
 * error.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.CreditReportModel;

import app.view.callbacks.CreditReportFullView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;

@InjectViewState
public class CreditReportFullGetPresenter extends BasePresenter<CreditReportFullView> implements CreditReportModel.CreditReportListener {

    /**
     * Read by both callbacks and replaced by every call to requestFullReport.
     */
    public Integer requestId;

    @Override
    public void onFailed(String error, ErrorObj parsedError) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // Passes the error text and the parsed error object to the view unchanged.
        getViewState().onCreditReportFailed(error, parsedError);
    }

    public void requestFullReport(int userId) {
        CreditReportModel model = new CreditReportModel(this);

        requestId = userId;

        // Checked before startRequest, so the spinner appears only when no task is already pending
        // for this user id.
        if (!BaseModel.existPendingTasks(userId))
            getViewState().showLoading();

        model.startRequest(userId, false, null);
    }

    @Override
    public void onSuccess(Response<ResponseCreditReportFullGet> response) {
        if (!BaseModel.existPendingTasks(requestId))
            getViewState().hideLoading();

        // The view gets null for a missing response and for a response whose body Retrofit left
        // null.
        if (response != null)
            getViewState().onCreditReportLoaded(response.body());
        else getViewState().onCreditReportLoaded(null);
    }
}
